/*
 * Covers the gallery path: the "Gallery" button, a pick of the third grid cell, then
 * GalleryImageActivity drawing that suite and asking the system for a photo. It then answers that
 * request once with a photo and once with a cancel. Native graphics mode makes Robolectric decode
 * the picked file, so the drawable's pixel size shows whether that photo was loaded.
 */
package smart.vs.narendra.modi.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryImageActivityTest {

	/**
	 * The static flags survive between tests and decide where the grid routes a pick.
	 */
	@Before
	public void resetFlags() {
		SuiteViewActivity.from_grid = false;
		CameraPreviewActivity.clickonsuiteview = false;
	}

	// "Gallery" on the preview, then the third suite in the grid
	static GalleryImageActivity openThirdSuite() {
		CameraPreviewActivity preview = CameraPreviewActivityTest.start(new Intent()).get();
		// The Gallery button leaves clickonsuiteview false, so the grid should send the pick to
		// GalleryImageActivity with id 2, which selects frames[2], frame3.
		Intent open = CameraPreviewActivityTest.pick(preview, R.id.gallery, 2);
		assertEquals(GalleryImageActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(2, open.getIntExtra("id", -1));
		GalleryImageActivity activity = Robolectric.buildActivity(GalleryImageActivity.class, open).setup().get();
		assertEquals(R.drawable.frame3, SuiteViewActivityTest.drawnRes((ImageView)activity.findViewById(R.id.frame_img)));
		return activity;
	}

	@Test
	public void pickedPhotoGoesUnderSuite() {
		GalleryImageActivity activity = openThirdSuite();
		// onCreate started the pick during setup; answering this recorded intent reaches
		// onActivityResult with request code PICK_IMAGE.
		Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, ask.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ask.getData());
		// A real PNG of 64 x 80 pixels
		Uri photo = Uri.fromFile(new File("src/main/res/drawable/aframe1.png"));
		// RESULT_OK with non-null data passes the check in onActivityResult, so setImageURI loads
		// the file.
		shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(photo));
		ImageView galleryimage = (ImageView)activity.findViewById(R.id.galleryimage);
		// Matching the file's 64 by 80 size shows the picked bitmap itself was decoded into the
		// view.
		assertEquals(64, galleryimage.getDrawable().getIntrinsicWidth());
		assertEquals(80, galleryimage.getDrawable().getIntrinsicHeight());
	}

	@Test
	public void cancelledPickLeavesSuiteAlone() {
		GalleryImageActivity activity = openThirdSuite();
		Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
		// RESULT_CANCELED with null data fails the check, so galleryimage never gets a drawable.
		shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null);
		assertNull(((ImageView)activity.findViewById(R.id.galleryimage)).getDrawable());
	}
}
