// Stand-in for Google's internal value type: b() gives the value it holds.
package com.google.android.gms.b;

public class cz<T> {
	private final T a;

	public cz(T value) {
		a = value;
	}

	public T b() {
		return a;
	}
}
