// Stand-in for the ads SDK's listener: a() reports a loaded ad, onAdFailedToLoad a failed one.
package com.google.android.gms.ads;

public class AdListener {
	public void a() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
