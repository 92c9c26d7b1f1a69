// Stand-in for Google's internal exception base: its message is the detail's, when it has one.
package com.google.android.gms.b;

public class ajw extends Exception {
	private final yo a;

	public ajw() {
		this(null);
	}

	public ajw(yo detail) {
		a = detail;
	}

	@Override
	public String getMessage() {
		return a == null ? super.getMessage() : a.a;
	}
}
