/*
 * Checks SuiteViewActivity's screen and its ImageAdapter directly: the banner, the grid of twelve
 * distinct thumbnails, and how getView behaves in "gallery" mode and in any other mode. drawnRes
 * is shared with the other tests to tell which drawable resource an ImageView was given.
 */
package smart.vs.narendra.modi.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class SuiteViewActivityTest {

	static int drawnRes(ImageView view) {
		// Robolectric records the resource id a drawable was created from, so tests compare ids
		// instead of bitmaps.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsAdAndTwelveSuites() {
		SuiteViewActivity activity = Robolectric.buildActivity(SuiteViewActivity.class).setup().get();
		// The shown AdView sets its text to "Ad" in loadAd.
		assertEquals("Ad", ((AdView)activity.findViewById(R.id.ad1)).getText().toString());
		GridView grid = (GridView)activity.findViewById(R.id.grid_view);
		// Twelve cells match the twelve entries of frames that a pick indexes into.
		assertEquals(12, grid.getChildCount());
		Set<Integer> suites = new HashSet<Integer>();
		for(int i = 0; i < 12; i++)
			suites.add(drawnRes((ImageView)grid.getChildAt(i)));
		// A set of size twelve means no two cells share a drawable.
		assertEquals(12, suites.size());
		assertEquals(R.drawable.aframe1, drawnRes((ImageView)grid.getChildAt(0)));
		assertEquals(R.drawable.aframe12, drawnRes((ImageView)grid.getChildAt(11)));
	}

	@Test
	public void adapterModes() {
		SuiteViewActivity activity = Robolectric.buildActivity(SuiteViewActivity.class).setup().get();
		GridView grid = (GridView)activity.findViewById(R.id.grid_view);
		// "gallery" inflates eachimage
		ImageView cell = (ImageView)activity.new ImageAdapter(activity, "gallery").getView(2, null, grid);
		assertEquals(ImageView.ScaleType.CENTER_CROP, cell.getScaleType());
		assertEquals(R.drawable.aframe3, drawnRes(cell));
		// Any other mode hands back convertView
		SuiteViewActivity.ImageAdapter other = activity.new ImageAdapter(activity, "list");
		View convert = new View(activity);
		assertSame(convert, other.getView(0, convert, grid));
		// With a null convertView the other mode returns null as well, so it builds no cells.
		assertNull(other.getView(0, null, grid));
	}
}
