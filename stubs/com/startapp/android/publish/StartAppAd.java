// Stand-in for the StartApp ad service: lets the app run, shows no ads.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void init(Activity activity, String devId, String appId) {
	}

	public void showAd() {
	}

	public void loadAd() {
	}

	public static void showSlider(Activity activity) {
	}
}
