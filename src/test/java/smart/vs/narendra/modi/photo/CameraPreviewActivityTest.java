/*
 * Runs CameraPreviewActivity under Robolectric through its lifecycle and through the suite grid.
 * It checks three things: the camera previews once both the camera and the surface exist, a pick
 * made from the "Suites" button comes back to the preview with that suite drawn, and pausing stops
 * and releases the camera. The static flags on both activities carry state from one test to the
 * next, so every test starts with them cleared. GalleryImageActivityTest reuses start and pick.
 */
package smart.vs.narendra.modi.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewActivityTest {

	/**
	 * Both flags are static and outlive an activity, so a value left by an earlier test would
	 * steer where the grid sends its next pick.
	 */
	@Before
	public void resetFlags() {
		SuiteViewActivity.from_grid = false;
		CameraPreviewActivity.clickonsuiteview = false;
	}

	// Starts the activity as Android does, then lets its preview surface come up
	static ActivityController<CameraPreviewActivity> start(Intent intent) {
		ActivityController<CameraPreviewActivity> controller =
				Robolectric.buildActivity(CameraPreviewActivity.class, intent).setup();
		ViewGroup rl_mlayout = (ViewGroup)controller.get().findViewById(R.id.rl_mlayout);
		// setup() has already run onResume, so the camera is open but the holder field is still
		// null.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView)rl_mlayout.getChildAt(0)).getFakeSurfaceHolder();
		// Calling surfaceCreated on each registered callback hands the holder to the activity and,
		// with the camera open, starts the preview.
		for(SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceCreated(holder);
		return controller;
	}

	static Camera camera(Activity activity) {
		// The camera field is private with no getter; it reads null once onPause has run.
		return ReflectionHelpers.getField(activity, "camera");
	}

	// Opens the grid with one of the two buttons and picks a cell there
	static Intent pick(Activity preview, int button, int position) {
		// The click stores which button was used in clickonsuiteview before the grid starts, and
		// the grid reads it when a cell is picked.
		preview.findViewById(button).performClick();
		Intent open = shadowOf(preview).getNextStartedActivity();
		SuiteViewActivity grid = Robolectric.buildActivity(SuiteViewActivity.class, open).setup().get();
		GridView gridView = (GridView)grid.findViewById(R.id.grid_view);
		gridView.performItemClick(gridView.getChildAt(position), position, 0);
		// Returns the intent the grid started for the pick, or null if it started none.
		return shadowOf(grid).getNextStartedActivity();
	}

	@Test
	public void startsFromLauncher() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("smart.vs.narendra.modi.photo");
		assertEquals(CameraPreviewActivity.class.getName(), launch.getComponent().getClassName());
		CameraPreviewActivity activity = start(launch).get();
		assertTrue(shadowOf(camera(activity)).isPreviewing());
		// With from_grid false the preview ignores any extra and draws frames[0].
		assertEquals(R.drawable.frame1, SuiteViewActivityTest.drawnRes((ImageView)activity.findViewById(R.id.frame_img)));
	}

	@Test
	public void suitesPickReturnsToPreview() {
		CameraPreviewActivity first = start(new Intent()).get();
		// Position 4 is the fifth cell, so the preview should draw frames[4], which is frame5.
		Intent back = pick(first, R.id.suites, 4);
		assertEquals(CameraPreviewActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(4, back.getIntExtra("id", -1));
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertFalse(CameraPreviewActivity.clickonsuiteview);

		// The returned intent is only recorded by Robolectric, so a fresh preview is built from it
		// to see what the pick shows.
		CameraPreviewActivity returned = start(back).get();
		assertEquals(R.drawable.frame5, SuiteViewActivityTest.drawnRes((ImageView)returned.findViewById(R.id.frame_img)));
		assertTrue(shadowOf(camera(returned)).isPreviewing());
		assertFalse(SuiteViewActivity.from_grid);

		// The flag was used up: the next pick goes to the gallery
		SuiteViewActivity grid = Robolectric.buildActivity(SuiteViewActivity.class).setup().get();
		GridView gridView = (GridView)grid.findViewById(R.id.grid_view);
		gridView.performItemClick(gridView.getChildAt(0), 0, 0);
		assertEquals(GalleryImageActivity.class.getName(),
				shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pauseReleasesCamera() {
		ActivityController<CameraPreviewActivity> controller = start(new Intent());
		Camera camera = camera(controller.get());
		// Keeps the camera reference from before pause, since onPause sets the field to null.
		controller.pause();
		assertFalse(shadowOf(camera).isPreviewing());
		assertTrue(shadowOf(camera).isReleased());
	}
}
