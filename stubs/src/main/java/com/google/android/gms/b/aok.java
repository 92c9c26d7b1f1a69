// Stand-in for Google's internal value conversions: d gives a value as a string.
package com.google.android.gms.b;

public class aok {
	public static String d(cz<?> value) {
		return String.valueOf(value.b());
	}
}
