// Stand-in for Google's internal exception detail: the message it carries.
package com.google.android.gms.b;

public class yo {
	final String a;

	public yo(String message) {
		a = message;
	}
}
