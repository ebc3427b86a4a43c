/*
 * The main screen, a two-tab host with the phrase list and the card view under a banner ad.
 * onCreate passes the TabHost to Model.setTab so a list click can switch tabs. It also selects the
 * first card before either tab's activity runs.
 */
package com.velvivik.englishphrasalverbs;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class EPV_Main_Activity extends TabActivity {

	public int interval = 30;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID"); 
        LinearLayout layout = findViewById(R.id.layout_admob); 
        layout.addView(adView); 
        adView.loadAd(new AdRequest());
		
		final AdRequest request = new AdRequest();

		Resources res = getResources(); // get a handle to the resources
										// directory

		final TabHost tabHost = getTabHost();
		Model.setTab(tabHost);

		TabHost.TabSpec spec;
		Intent intent;

		intent = new Intent().setClass(this, MainActivity.class); // create an
																	// explicit
																	// intent
																	// for the
																	// list
																	// Activity

		// create the tab-spec
		spec = tabHost.newTabSpec("list").setIndicator("List").setContent(intent);
		tabHost.addTab(spec);

		// words Activity
		intent = new Intent().setClass(this, Card_Activity.class);

		spec = tabHost.newTabSpec("word").setIndicator("Word").setContent(intent);
		tabHost.addTab(spec);

		// set the first word to be displayed
		Model.setItemId("A bit much", res);

		// Selecting the Word tab makes TabHost start Card_Activity now, so it renders the item set
		// above and calls Model.setWeb before any list click needs the WebView; switching back
		// shows the list.
		tabHost.setCurrentTab(1);
		tabHost.setCurrentTab(0);
	}

}
