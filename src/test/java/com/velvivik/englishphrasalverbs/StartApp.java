/*
 * Collects the helpers that the other tests share, plus one test that prints the screen. All of
 * them share state through Model's static TabHost and WebView. launch() must therefore run before
 * startTab(), and the word tab must be started before card() reads its WebView.
 */
package com.velvivik.englishphrasalverbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as the Android host and prints what the screen holds:
 * mvn -q test -Dtest=StartApp
 *
 * Robolectric's TabHost records each tab but starts no tab's activity, so this class does the
 * host's part: it starts the Word tab's activity, then the List tab's, from the Intents that
 * EPV_Main_Activity put in their specs, as a device does for setCurrentTab(1) and then (0).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** Launches the app's start activity, which registers its TabHost with Model. */
	static EPV_Main_Activity launch() {
		return Robolectric.buildActivity(EPV_Main_Activity.class).setup().get();
	}

	/** Starts the activity of the tab with this tag from the Intent in its spec. */
	static Activity startTab(String tag) throws ClassNotFoundException {
		// Reads the content Intent that Robolectric's TabHost shadow recorded for the spec with
		// this tag.
		Intent intent = shadowOf(shadowOf(Model.getTab()).getSpecByTag(tag)).getContentAsIntent();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The same Intent is handed to the built activity, so the activity receives the extras and
		// component the tab spec carried.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Launches the app and starts its tabs' activities; returns the List tab's. */
	static MainActivity start() throws ClassNotFoundException {
		launch();
		startTab("word");
		// The Word tab is started first, in the order the class comment gives, so the List tab's
		// activity runs with the Word tab already set up.
		return (MainActivity) startTab("list");
	}

	/** The text of the card last loaded into the Word tab's WebView, without its HTML tags. */
	static String card() {
		String html = shadowOf(Model.getWeb()).getLastLoadDataWithBaseURL().data;
		// Tags become spaces, then whitespace runs shrink to one, so "<b>Zip up</b><br>text" reads
		// "Zip up text".
		return html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
	}

	@Test
	public void start_app() throws ClassNotFoundException {
		MainActivity list = start();
		TabHost tabHost = Model.getTab();
		StringBuilder tabs = new StringBuilder();
		// A fixed order is used, so the output lists list before word whichever tab is current.
		for (String tag : new String[] { "list", "word" }) {
			tabs.append(tabs.length() == 0 ? "" : ", ").append(tag).append(" (")
					.append(shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getIndicatorLabel()).append(")");
		}
		System.out.println("Tabs: " + tabs + "; current: " + tabHost.getCurrentTabTag());

		ListAdapter verbs = ((ListView) list.findViewById(R.id.ListView01)).getAdapter();
		StringBuilder first = new StringBuilder();
		// Prints at most five verbs, and fewer if the adapter holds less.
		for (int i = 0; i < 5 && i < verbs.getCount(); i++) {
			first.append(i == 0 ? "" : ", ").append(verbs.getItem(i));
		}
		System.out.println("List tab: " + verbs.getCount() + " verbs: " + first + ", ...");
		System.out.println("Word tab card: " + card());
	}
}
