/*
 * Sends ad load events to DressUpActivity: a loaded ad shows the banner only while
 * gameState.unlocked is true, and a failed load hides it with the error code.
 */
package com.renvoria.dressup.ui;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener {
    final DressUpActivity outer;

    AdEventListener(DressUpActivity act) {
        outer = act;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (outer.gameState.unlocked)
            outer.showBanner();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        outer.hideBanner(errorCode);
    }
}
