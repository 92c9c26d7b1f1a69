/*
 * Callback for a tap on the item at a zero-based list position.
 */
package com.renvoria.dressup.ui;

public interface ItemClickCallback {
	void onItemSelected(int index);
}
