// Stand-in for the ads SDK's banner view: it shows a plain "Ad" strip and reports every load as a
// loaded ad through its listener's onAdLoaded().
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private AdListener listener = new AdListener();

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
	}

	public AdListener getAdListener() {
		return listener;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Here success is reported before loadAd returns; the ads SDK reports later, success or
	 * failure.
	 */
	public void loadAd() {
		listener.onAdLoaded();
	}
}
