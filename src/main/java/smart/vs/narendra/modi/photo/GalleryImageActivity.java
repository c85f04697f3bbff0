package smart.vs.narendra.modi.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

/**
 * Shows a photo picked from the gallery under the suite chosen in the grid.
 */

public class GalleryImageActivity extends Activity{
	// Request code of the gallery pick
	static final int PICK_IMAGE = 1;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id indexes frames and must lie in 0..11. A missing id gives the first suite.
		setContentView(R.layout.galleryimageactivity);
		((ImageView)findViewById(R.id.frame_img)).setImageResource(
				CameraPreviewActivity.frames[getIntent().getIntExtra("id", 0)]);
		// Ask the gallery for a photo
		startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
	}

	/**
	 * Results for other request codes are only passed to super.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick leaves the suite alone
		if(requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null)
			((ImageView)findViewById(R.id.galleryimage)).setImageURI(data.getData());
	}
}
