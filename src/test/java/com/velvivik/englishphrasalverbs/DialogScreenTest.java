/*
 * Exercises the AlertDialogs that DialogScreen builds, each test on a fresh MainActivity from
 * StartApp. It covers the about box fetched by id, the two prompts the activity keeps in its
 * dialog and dialog_rate fields, and the ids that return null. Robolectric shadows read the titles
 * and messages and the activity that a button click starts.
 */
package com.velvivik.englishphrasalverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dialogs that DialogScreen builds, as MainActivity holds them. */
@RunWith(RobolectricTestRunner.class)
public class DialogScreenTest {

	@Test
	public void aboutHasItsTitleAndMessage() throws ClassNotFoundException {
		MainActivity list = StartApp.start();
		AlertDialog about = DialogScreen.getDialog(list, DialogScreen.IDD_ABOUT);
		about.show();
		assertEquals(list.getString(R.string.dialog_about_title), shadowOf(about).getTitle());
		assertEquals(list.getString(R.string.dialog_about_message), shadowOf(about).getMessage());
	}

	@Test
	public void ratePositiveOpensItsStorePageAndNeutralOnlyCloses() throws ClassNotFoundException {
		MainActivity list = StartApp.start();
		// dialogs and pages pair by index: list.dialog must open the first store page and
		// dialog_rate the second.
		AlertDialog[] dialogs = { list.dialog, list.dialog_rate };
		String[] pages = { "market://details?id=com.velvivik.englishphrasalverbsp",
				"market://details?id=com.velvivik.englishphrasalverbs" };
		for (int i = 0; i < dialogs.length; i++) {
			dialogs[i].show();
			dialogs[i].getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
			// Idling the main looper runs whatever the click posted, so the checks below see the
			// dialog's final state.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialogs[i].isShowing());
			// Neutral must start nothing. This also leaves the queue empty, so the
			// getNextStartedActivity call after the positive click returns that click's Intent.
			assertNull(shadowOf(list).getNextStartedActivity());

			dialogs[i].show();
			dialogs[i].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialogs[i].isShowing());
			Intent store = shadowOf(list).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(pages[i], store.getDataString());
		}
	}

	@Test
	public void settingsAndUnknownIdsGiveNoDialog() throws ClassNotFoundException {
		MainActivity list = StartApp.start();
		// The settings id returns null just as an id with no dialog does.
		assertNull(DialogScreen.getDialog(list, DialogScreen.IDD_SETTINGS));
		assertNull(DialogScreen.getDialog(list, 5));
	}
}
