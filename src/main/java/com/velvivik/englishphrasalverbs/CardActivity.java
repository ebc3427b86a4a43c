package com.velvivik.englishphrasalverbs;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.WebView;

//Activity with the Card
public class CardActivity extends Activity {
	WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card);

		// get a handle to the resources directory
		Resources res = getResources();
		String html_text = Model.getHTMLText(res);

		// display the text in the web-view
		mWebView = findViewById(R.id.webview);
		Model.setWeb(mWebView);

		// JavaScript is enabled before the first load so that scripts in the card HTML run on it.
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.loadDataWithBaseURL(null, html_text, "text/html", "UTF-8", null);

	}
}
