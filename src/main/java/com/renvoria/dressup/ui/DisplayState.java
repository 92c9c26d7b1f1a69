/*
 * Holds view size, the design-to-screen scale and parsed princess data shared by the UI.
 */
package com.renvoria.dressup.ui;

public class DisplayState {
	// about the screen and DPI
	public double viewWidth = 0;
	public double viewHeight = 0;
	public double scale = 1;
	public final double designWidth = 1536;
	public final double designHeight = 2048;
	public PrincessParser princesses;
	public boolean unlocked = true;
	public boolean animated = true;

	/**
	 * Takes the smaller ratio so the whole design fits: a 1080×1920 view gives 0.9375 by height
	 * and 0.703125 by width, so scale is 0.703125.
	 */
	public void updateScale() {
		scale = 1;
		scale = viewHeight / designHeight;
		if (scale > viewWidth / designWidth) {
			scale = viewWidth / designWidth;
		}
	}

	public boolean dirty = false;

	/**
	 * Always returns the first parsed princess; it throws if princesses is null or its list is
	 * empty.
	 */
	public Princess getCurrentPrincess() {
		return princesses.princesses.get(0);
	}
}
