// Stand-in for Google's internal exception base: its message is the detail's, when it has one.
package com.google.android.gms.b;

public class ajw extends Exception {
	private final yo detail;

	public ajw() {
		this(null);
	}

	public ajw(yo detail) {
		this.detail = detail;
	}

	@Override
	public String getMessage() {
		return detail == null ? super.getMessage() : detail.message;
	}
}
