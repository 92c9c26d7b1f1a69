// Stand-in for Google's internal argument checks.
package com.google.android.gms.common.internal;

public class e {
	public static <T> T a(T reference) {
		if (reference == null)
			throw new NullPointerException("null reference");
		return reference;
	}

	public static void b(boolean expression) {
		if (!expression)
			throw new IllegalArgumentException();
	}
}
