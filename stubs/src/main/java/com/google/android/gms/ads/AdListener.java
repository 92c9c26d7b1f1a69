// Stand-in for the ads SDK's listener: onAdLoaded() reports a loaded ad, onAdFailedToLoad a failed
// one.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
