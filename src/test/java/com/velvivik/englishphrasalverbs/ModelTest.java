/*
 * Checks Model.setCategoryId with a null second argument: known names map to fixed indexes, and an
 * unknown name leaves the index unchanged.
 */
package com.velvivik.englishphrasalverbs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModelTest {

	@Test
	public void categoryNamesMapInOrderAndUnknownKeepsThePrevious() {
		Model.setCategoryId("Animals", null);
		assertEquals(Integer.valueOf(0), Model.getCategoryId());
		Model.setCategoryId("Weather", null);
		assertEquals(Integer.valueOf(36), Model.getCategoryId());
		Model.setCategoryId("Money", null);
		assertEquals(Integer.valueOf(18), Model.getCategoryId());
		// "Cooking" is not mapped, so the id stays at 18 from "Money".
		Model.setCategoryId("Cooking", null);
		assertEquals(Integer.valueOf(18), Model.getCategoryId());
	}
}
