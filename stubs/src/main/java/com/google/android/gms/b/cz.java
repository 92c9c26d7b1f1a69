// Stand-in for Google's internal value type: b() gives the value it holds.
package com.google.android.gms.b;

public class cz<T> {
	private final T value;

	public cz(T value) {
		this.value = value;
	}

	public T b() {
		return value;
	}
}
