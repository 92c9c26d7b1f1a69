/*
 * Implements the BillingHelper purchase-finished callback for DressUpActivity, keeping the
 * activity reference passed to its constructor in the outer field.
 */
package com.renvoria.dressup.ui;

import com.renvoria.billing.BillingHelper;
import com.renvoria.billing.BillingResult;
import com.renvoria.billing.Purchase;

class BillingPurchaseListener implements BillingHelper.OnPurchaseFinishedListener {
    final DressUpActivity outer;

    BillingPurchaseListener(DressUpActivity act) {
        outer = act;
    }

    @Override
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        // Finished purchases are not handled.
    }
}
