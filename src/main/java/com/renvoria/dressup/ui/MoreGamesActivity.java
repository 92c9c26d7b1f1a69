package com.renvoria.dressup.ui;

import android.os.Bundle;

/**
 * The more-apps screen with this app's layouts and images.
 */
public class MoreGamesActivity extends DressUpActivity2 {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so they are in place when it runs.
		princessLayoutId = R.layout.more_princess;
		puzzlesLayoutId = R.layout.more_puzzles;
		containerId = R.id.apps;
		placeholderDrawable = R.drawable.installed;
		super.onCreate(savedInstanceState);
	}
}
