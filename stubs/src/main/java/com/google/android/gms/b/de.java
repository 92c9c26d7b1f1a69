// Stand-in for Google's internal undefined value; e_3 is its one instance.
package com.google.android.gms.b;

public class de extends cz<Void> {
	public static final de e_3 = new de();

	private de() {
		super(null);
	}
}
