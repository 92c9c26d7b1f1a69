// Stand-in for the in-app billing library's purchase of one item.
package com.renvoria.billing;

public class Purchase {
	final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}
}
