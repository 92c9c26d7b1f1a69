package com.renvoria.dressup.ui;

import android.util.Log;

import com.renvoria.billing.BillingHelper;
import com.renvoria.billing.BillingResult;
import com.renvoria.billing.Inventory;

/**
 * Receives the inventory; owning the unlock item ends the free version.
 */
class BillingInventoryListener implements BillingHelper.QueryInventoryFinishedListener {
    final DressUpActivity outer;

    BillingInventoryListener(DressUpActivity act) {
        outer = act;
    }

    @Override
    public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        Log.d("Dress Up", "Query inventory finished.");

        // A failed query changes nothing, so the items stay locked and the banner stays up.
        if (!result.isSuccess())
            return;

        // With the unlock item owned, no item counts as locked and no banner shows.
        if (inventory.hasPurchase(DressUpActivity.SKU_UNLOCK)) {
            outer.gameState.unlocked = false;
            outer.hideBanner(0);
        }
    }
}
