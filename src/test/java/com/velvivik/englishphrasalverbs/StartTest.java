/*
 * Checks the start without StartApp.start(). After launch, Model's TabHost is the activity's own,
 * the List tab is current, and its spec names MainActivity. Starting only the Word tab then shows
 * the first a-verb's card.
 */
package com.velvivik.englishphrasalverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsListTabAndFirstCardInWordTab() throws ClassNotFoundException {
		EPV_Main_Activity main = StartApp.launch();
		TabHost tabHost = Model.getTab();
		assertEquals(tabHost, main.getTabHost());
		assertEquals("list", tabHost.getCurrentTabTag());
		assertEquals(MainActivity.class.getName(), shadowOf(shadowOf(tabHost).getSpecByTag("list"))
				.getContentAsIntent().getComponent().getClassName());

		StartApp.startTab("word");
		Resources res = main.getResources();
		String card = StartApp.card();
		// Only the two ends are compared, and the card text is the failure message, so a mismatch
		// prints it.
		assertTrue(card, card.startsWith("A bit much "
				+ res.getStringArray(R.array.defenitions_a)[0]));
		assertTrue(card, card.endsWith(res.getStringArray(R.array.examples_a)[0]));
	}
}
