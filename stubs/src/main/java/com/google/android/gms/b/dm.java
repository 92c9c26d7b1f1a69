// Stand-in for Google's internal conversion of a stored object to a value: a string becomes a dk.
package com.google.android.gms.b;

public class dm {
	public static cz<?> a(Object stored) {
		if (stored instanceof String)
			return new dk((String) stored);
		return new cz<Object>(stored);
	}
}
