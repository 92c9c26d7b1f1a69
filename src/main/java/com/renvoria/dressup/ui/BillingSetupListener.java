package com.renvoria.dressup.ui;

import android.util.Log;

import com.renvoria.billing.BillingHelper;
import com.renvoria.billing.BillingResult;

/**
 * Receives the billing setup result and, on success, starts the inventory query.
 */
class BillingSetupListener implements BillingHelper.OnSetupFinishedListener {
    final DressUpActivity outer;

    BillingSetupListener(DressUpActivity act) {
        outer = act;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        Log.d("Dress Up", "Setup finished.");

        if (!result.isSuccess()) {
            // Oh no, there was a problem.
            outer.showMessage("Error: Problem setting up in-app billing: " + result);
            // Dropping the helper on failure makes the null check below skip the inventory query.
            outer.billingHelper = null;
            return;
        }

        // Hooray, IAB is fully set up! Now, let's get an inventory of stuff we own.
        Log.d("Dress Up", "Setup successful. Querying inventory.");
        // Guards against the helper having been cleared before this callback ran.
        if (outer.billingHelper != null)
            outer.billingHelper.queryInventoryAsync(outer.inventoryListener);
    }
}
