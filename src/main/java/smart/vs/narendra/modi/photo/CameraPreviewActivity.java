package smart.vs.narendra.modi.photo;

import java.io.IOException;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows the camera preview with the chosen suite over it.
 * "Suites" and "Gallery" open the suite grid.
 */

public class CameraPreviewActivity extends Activity implements SurfaceHolder.Callback{
	// Set when the suite grid is opened from the camera
	static boolean clickonsuiteview = false;
	// The suites drawn over a photo, in the order of the grid's mThumbIds
	static final int[] frames = {
			R.drawable.frame1, R.drawable.frame2,
			R.drawable.frame3, R.drawable.frame4,
			R.drawable.frame5, R.drawable.frame6,
			R.drawable.frame7, R.drawable.frame8,
			R.drawable.frame9, R.drawable.frame10,
			R.drawable.frame11, R.drawable.frame12};

	private Camera camera;
	// Set while the preview surface exists
	private SurfaceHolder holder;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewGroup rl_mlayout = (ViewGroup)findViewById(R.id.rl_mlayout);
		((SurfaceView)rl_mlayout.getChildAt(0)).getHolder().addCallback(this);
		// The suite picked in the grid, else the first one
		int suite = 0;
		// The flag is cleared after use, so a later start that did not come from the grid falls
		// back to the first suite even if the intent carries an id.
		if(SuiteViewActivity.from_grid)
		{
			// The id indexes frames, so it must lie in 0..11.
			suite = getIntent().getIntExtra("id", 0);
			SuiteViewActivity.from_grid = false;
		}
		((ImageView)findViewById(R.id.frame_img)).setImageResource(frames[suite]);

		findViewById(R.id.suites).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openSuites(true);
			}
		});
		findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openSuites(false);
			}
		});
	}

	// A pick in the grid comes back here when opened from the camera, else goes to the gallery
	private void openSuites(boolean fromCamera) {
		clickonsuiteview = fromCamera;
		startActivity(new Intent(this, SuiteViewActivity.class));
	}

	protected void onResume() {
		super.onResume();
		// A new camera is opened on every resume because onPause releases it. The surface may come
		// up before or after this, so the preview starts here only when the surface already
		// exists; otherwise surfaceCreated starts it.
		camera = Camera.open();
		if(holder != null)
			startPreview();
	}

	protected void onPause() {
		super.onPause();
		// The preview is stopped before release. The field is cleared so that a surfaceCreated
		// while paused does not start a preview on a released camera.
		camera.stopPreview();
		camera.release();
		camera = null;
	}

	private void startPreview() {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (IOException e) {
			// A failure is only logged, and the preview stays blank.
			Log.e("camera", "preview not started", e);
		}
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// Kept so onResume can start the preview on this surface.
		this.holder = holder;
		if(camera != null)
			startPreview();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared so onResume does not start a preview on a surface that is gone.
		this.holder = null;
	}
}
