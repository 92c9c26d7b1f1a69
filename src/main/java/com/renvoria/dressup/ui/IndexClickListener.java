/*
 * Reports a click as the stored index to the stored ItemClickCallback.
 */
package com.renvoria.dressup.ui;

import android.view.View;

public class IndexClickListener implements View.OnClickListener {
	int index;
	ItemClickCallback listener;

	@Override
	public void onClick(View v) {
		listener.onItemSelected(index);
	};
}
