package smart.vs.narendra.modi.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.startapp.android.publish.StartAppAd;

/**
 * Shows the suites in a GridView.
 * A click on a suite opens the camera preview when it was reached
 * from the camera, otherwise the gallery image activity.
 */

public class SuiteViewActivity extends Activity{
	// Set when a suite was picked for the camera preview
	static Boolean from_grid = false;
	// Declare StartAppAd Object
	private StartAppAd startAppAd = new StartAppAd(this);

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suiteviewactivity);
		// Set Banner
		AdView ad1 = (AdView)findViewById(R.id.ad1);
		ad1.loadAd(new AdRequest());
		// Show StartApp ads
		StartAppAd.init(SuiteViewActivity.this, 
				getResources().getString(R.string.Strtapp_dev),
				getResources().getString(R.string.Strtapp_app));
		// The interstitial is loaded before it is asked to show.
		startAppAd.loadAd();
		startAppAd.showAd();
		StartAppAd.showSlider(this); // shows the slider

		GridView gridView = (GridView)findViewById(R.id.grid_view);
		// Mode "grid" selects the eachimg cell layout in getView.
		gridView.setAdapter(new ImageAdapter(this,"grid"));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
				// /If camera button is click
				if(CameraPreviewActivity.clickonsuiteview)
				{
					Log.i("from camera", "asfa");
					Intent i = new Intent(getApplicationContext(),
							CameraPreviewActivity.class);
					// The grid position doubles as the suite index, so mThumbIds must stay in the
					// same order as the suites the receiving activity looks up by "id".
					i.putExtra("id", position);
					// Consumed once: the flag is reset in the next line so a later grid click
					// opens the gallery instead of the camera again.
					from_grid = true;
					CameraPreviewActivity.clickonsuiteview=false;
					// CLEAR_TOP returns to the existing camera preview instead of stacking a
					// second one on top of this grid.
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
				else // If Gallery Button is Click
				{
					Log.i("from gallery", "asfa");
					Intent i = new Intent(getApplicationContext(),
							GalleryImageActivity.class);
					i.putExtra("id", position);
					startActivity(i);
				}
			}
		});
	}
	//-----------------------------------------------------------------------------------
	//This is a Adapter Class for Set Adapter to GridView
	public class ImageAdapter extends BaseAdapter { 

		private Context mContext;
		private LayoutInflater inflater=null;
		private String mode="";
		// Store aframe Drawable
		int[] mThumbIds = {
				R.drawable.aframe1, R.drawable.aframe2,
				R.drawable.aframe3,	R.drawable.aframe4,
				R.drawable.aframe5,	R.drawable.aframe6,
				R.drawable.aframe7,	R.drawable.aframe8,
				R.drawable.aframe9,	R.drawable.aframe10,
				R.drawable.aframe11, R.drawable.aframe12};

		public ImageAdapter(Context c,String mode) { 
			mContext = c;
			inflater = (LayoutInflater) c
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.mode=mode;
		}
		// Get length of array
		public int getCount() { 
			return mThumbIds.length;
		}

		public Object getItem(int position) { 
			return mThumbIds[position];
		}
		
		public long getItemId(int position) { 
			// Every item reports id 0, so click handling relies on position, never on the id
			// argument.
			return 0;
		}
		
		public View getView(int position, View convertView, ViewGroup parent) { 
			
			if(mode.equalsIgnoreCase("grid"))
			{
				View vi=convertView;
				// A recycled cell is reused as is and only its image is replaced, so both modes
				// must inflate layouts that contain R.id.imageView.
				if(convertView==null)
					vi = inflater.inflate(R.layout.eachimg, null);
				ImageView imageView = (ImageView) vi
						.findViewById(R.id.imageView);
				imageView.setImageResource(mThumbIds[position]);
				return vi; 
			}
			else if(mode.equalsIgnoreCase("gallery"))
			{
				View vi=convertView;
				if(convertView==null)
					vi = inflater.inflate(R.layout.eachimage, null);
				ImageView imageView = (ImageView) vi
						.findViewById(R.id.imageView);
				imageView.setImageResource(mThumbIds[position]);
				return vi;
			}
			// Only "grid" and "gallery" inflate a cell; any other mode returns convertView, which
			// is null on first use.
			return convertView;
		}
	}
}
