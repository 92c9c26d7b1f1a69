// Stand-in for Google's internal string value.
package com.google.android.gms.b;

public class dk extends cz<String> {
	public dk(String value) {
		super(value);
	}
}
