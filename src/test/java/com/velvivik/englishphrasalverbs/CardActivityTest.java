/*
 * Checks that CardActivity, started once Model holds a verb, registers its own WebView with Model
 * and shows that verb's card.
 */
package com.velvivik.englishphrasalverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {

	@Test
	public void showsTheCardOfTheVerbSetInModel() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// The verb is set before setup() so that the card the activity loads is this one. The
		// expected text then reads entry 1 of the z arrays.
		Model.setItemId("Zip up", res);
		CardActivity card = Robolectric.buildActivity(CardActivity.class).setup().get();
		assertSame(card.findViewById(R.id.webview), Model.getWeb());
		// card() replaces tags with spaces and collapses whitespace, so the expected text is the
		// parts joined by single spaces.
		assertEquals("Zip up " + res.getStringArray(R.array.defenitions_z)[1] + " Example: "
				+ res.getStringArray(R.array.examples_z)[1], StartApp.card());
	}
}
