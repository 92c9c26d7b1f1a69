/*
 * Subclass of ajw whose constructors and getMessage only delegate to the superclass.
 */
package com.google.android.gms.b;

public class a extends ajw {
	public a() {
		super();
	}

	public a(yo detail) {
		super(detail);
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}
}
