/*
 * Checks that RebatesPrice.getPercent(3, 12) formats the share 3 of 12 as the string "25%".
 */
package com.obtevio.browser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RebatesPriceTest {

	@Test
	public void percent() {
		assertEquals("25%", new RebatesPrice(RuntimeEnvironment.getApplication()).getPercent(3, 12));
	}
}
