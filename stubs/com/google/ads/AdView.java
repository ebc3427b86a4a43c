// Stand-in for the ad SDK's banner view: the ad service is not rebuilt here. It takes its place
// in the layout and loads nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores adSize and adUnitId, which the SDK's view uses to size the banner and choose its ad
	 * unit.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
