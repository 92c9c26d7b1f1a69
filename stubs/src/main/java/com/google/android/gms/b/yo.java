// Stand-in for Google's internal exception detail: the message it carries.
package com.google.android.gms.b;

public class yo {
	final String message;

	public yo(String message) {
		this.message = message;
	}
}
