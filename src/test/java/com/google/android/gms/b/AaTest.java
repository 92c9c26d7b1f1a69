/*
 * Robolectric tests of aa, run through call, which puts the given object under "_ldl" in a fresh
 * amy store (leaving it empty for null), hands aa a supplier of that store and returns the string
 * its result holds. The tests expect a named parameter or the whole link only when the first
 * argument equals the link's conv value, and an empty string otherwise.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AaTest {
	private static final String LINK = "https://example.com/open?conv=42&campaign=spring";

	private static String call(Object stored, cz<?>... args) {
		amy store = new amy();
		if (stored != null)
			store.g().put("_ldl", stored);
		aa function = new aa(RuntimeEnvironment.getApplication(), () -> store);
		return (String) function.a(new anb(), args).b();
	}

	@Test
	public void aMatchingConvGivesTheNamedParameterOrTheLink() {
		assertEquals("spring", call(LINK, new dk("42"), new dk("campaign")));
		assertEquals(LINK, call(LINK, new dk("42")));
		assertEquals(LINK, call(LINK, new dk("42"), de.e_3));
		assertEquals("", call(LINK, new dk("42"), new dk("absent")));
	}

	@Test
	public void everythingElseGivesAnEmptyString() {
		assertEquals("", call(LINK, new dk("7"), new dk("campaign")));
		assertEquals("", call(null, new dk("42")));
		assertEquals("", call(42, new dk("42")));
		assertEquals("", call(LINK));
		assertEquals("", call(LINK, de.e_3));
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullArgumentsThrow() {
		// A null argument array is expected to throw IllegalArgumentException.
		call(LINK, (cz<?>[]) null);
	}

	@Test
	public void aCarriesItsDetail() {
		assertEquals("lost", new a(new yo("lost")).getMessage());
	}
}
