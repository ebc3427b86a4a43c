/*
 * Drives the List tab of a MainActivity started by StartApp. The tests read the rows its ListView
 * adapter holds, type into the filter box, click rows and read the card counters kept in
 * SharedPreferences. startWith seeds those counters before launch, so a test can begin at any
 * stored count and follow the prompts as the count rises and wraps.
 */
package com.velvivik.englishphrasalverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The List tab: its verbs, the filter, and what a click on a row does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Reads the adapter's items in order, so a filtered adapter yields only the rows it currently
	 * publishes.
	 */
	private static List<String> shown(MainActivity list) {
		ListAdapter adapter = ((ListView) list.findViewById(R.id.ListView01)).getAdapter();
		List<String> verbs = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			verbs.add((String) adapter.getItem(i));
		}
		return verbs;
	}

	/** Types into EditText01 and lets the main looper run until the filter has published. */
	private static List<String> type(MainActivity list, String text, int expected)
			throws InterruptedException {
		((EditText) list.findViewById(R.id.EditText01)).setText(text);
		// Polls up to 500 times, 10 ms apart, about five seconds, until the row count matches. On
		// timeout it returns whatever is shown and the caller's assertion fails.
		for (int i = 0; i < 500 && shown(list).size() != expected; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shown(list);
	}

	private static void click(MainActivity list, int position) {
		ListView lv = list.findViewById(R.id.ListView01);
		// performItemClick needs a row view, so one is built from the adapter. The position also
		// serves as the row id.
		View row = lv.getAdapter().getView(position, null, lv);
		lv.performItemClick(row, position, position);
	}

	private static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(
				MainActivity.APP_PREFERENCES, Context.MODE_PRIVATE);
	}

	/** Starts the app with the counters that an earlier run stored. */
	private static MainActivity startWith(int cardcount, int ratecount)
			throws ClassNotFoundException {
		// commit() writes synchronously, so both counters are stored before the activity reads
		// them at start.
		settings().edit().putInt(MainActivity.APP_PREFERENCES_NAME, cardcount)
				.putInt(MainActivity.APP_PREFERENCES_RATE, ratecount).commit();
		return StartApp.start();
	}

	@Test
	public void listShowsEveryVerbLetterByLetter() throws ClassNotFoundException {
		MainActivity list = StartApp.start();
		Resources res = list.getResources();
		List<String> expected = new ArrayList<String>();
		// The letter x is not in this string, so no verbs_x array is read. The expected list is
		// the remaining letter arrays joined in order.
		for (char letter : "abcdefghijklmnopqrstuvwyz".toCharArray()) {
			int id = res.getIdentifier("verbs_" + letter, "array", list.getPackageName());
			expected.addAll(Arrays.asList(res.getStringArray(id)));
		}
		assertEquals(expected, shown(list));
		// Guards against a null entry, which a null adapter item would also match.
		assertFalse(expected.contains(null));
	}

	@Test
	public void typingFiltersTheListAndClearingRestoresIt() throws Exception {
		MainActivity list = StartApp.start();
		int all = shown(list).size();
		// "zon" must leave only "Zone out", "qqq" must match nothing, and the empty string must
		// bring every row back.
		assertEquals(Arrays.asList("Zone out"), type(list, "zon", 1));
		assertEquals(0, type(list, "qqq", 0).size());
		assertEquals(all, type(list, "", all).size());
	}

	@Test
	public void clickLoadsThatVerbsCardSwitchesTabAndCounts() throws ClassNotFoundException {
		MainActivity list = StartApp.start();
		Resources res = list.getResources();
		// Row 2 of the unfiltered list is "Add up", so the expected card uses index 2 of the a
		// arrays.
		click(list, 2);
		assertEquals("Add up " + res.getStringArray(R.array.defenitions_a)[2] + " Example: "
				+ res.getStringArray(R.array.examples_a)[2], StartApp.card());
		// The click moves the TabHost to the word tab and raises the stored count from the default
		// 0 to 1.
		assertEquals("word", Model.getTab().getCurrentTabTag());
		assertEquals(1, settings().getInt(MainActivity.APP_PREFERENCES_NAME, 0));
	}

	@Test
	public void promptsFollowTheStoredCardCount() throws ClassNotFoundException {
		MainActivity list = startWith(29, 0);
		// Starting from a stored 29, each click labels the count it reaches. The rate prompt must
		// show only at 30, and the other prompt only at 60 and 120.
		for (int card = 30; card <= 151; card++) {
			click(list, 0);
			assertEquals("card " + card, card == 30, list.dialog_rate.isShowing());
			assertEquals("card " + card, card == 60 || card == 120, list.dialog.isShowing());
			// Both prompts are dismissed so that the next click's isShowing reflects only that
			// click.
			list.dialog_rate.dismiss();
			list.dialog.dismiss();
		}
		// after the 150th card the count starts again
		assertEquals(2, settings().getInt(MainActivity.APP_PREFERENCES_NAME, 0));
	}

	@Test
	public void countStoredAt150StartsAgainAfterRelaunch() throws ClassNotFoundException {
		// Two clicks from a stored 150 must leave 2, the same value the loop above ends on.
		MainActivity list = startWith(150, 0);
		click(list, 0);
		click(list, 0);
		assertEquals(2, settings().getInt(MainActivity.APP_PREFERENCES_NAME, 0));
	}

	@Test
	public void storedRateCountKeepsTheRatePromptAway() throws ClassNotFoundException {
		MainActivity list = startWith(29, 1);
		click(list, 0);
		assertFalse(list.dialog_rate.isShowing());
		// The card count still reaches 30, so a stored rate count holds back only the prompt, not
		// the counting.
		assertEquals(30, settings().getInt(MainActivity.APP_PREFERENCES_NAME, 0));
	}
}
