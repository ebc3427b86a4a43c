/*
 * Shows the current card by rendering Model's HTML for the selected item in a JavaScript-enabled
 * WebView, and hands that WebView to Model.setWeb so the list tab can load later cards into it.
 */
package com.velvivik.englishphrasalverbs;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;

public class Card_Activity extends Activity {
	WebView mWebView;
	
	@Override
			    public void onCreate(Bundle savedInstanceState) {
			        super.onCreate(savedInstanceState);
			        setContentView(R.layout.card_activity);

			        // get a handle to the resources directory
					Resources res = getResources();
				    
				    String html_text = Model.getHTMLText(res); 
				    
				    //display the text in the web-view
				    
				    mWebView = findViewById(R.id.webview);
				    Model.setWeb(mWebView);
				    mWebView.getSettings().setJavaScriptEnabled(true);
				    // A null base URL gives relative references in the HTML nothing to resolve
				    // against, unlike the asset base URL used when MainActivity reloads a card.
				    mWebView.loadDataWithBaseURL(null, html_text, "text/html", "UTF-8", null);

			 }
			    
	
}
