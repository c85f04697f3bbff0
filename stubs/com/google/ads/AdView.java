// Stand-in for the AdMob ad service's banner view: no network, no real ads.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Shows a placeholder banner in place of an ad
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(255, 193, 7));
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}
}
