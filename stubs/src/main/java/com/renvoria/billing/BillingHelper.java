// Stand-in for the in-app billing library's helper. It answers unpaid: setup succeeds, the
// inventory owns nothing, and a purchase flow ends without a purchase.
package com.renvoria.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class BillingHelper {
	public interface OnSetupFinishedListener {
		void onSetupFinished(BillingResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(BillingResult result, Inventory inventory);
	}

	public interface OnPurchaseFinishedListener {
		void onPurchaseFinished(BillingResult result, Purchase purchase);
	}

	public BillingHelper(Context context) {
	}

	public void startSetup(OnSetupFinishedListener listener) {
		listener.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful."));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		listener.onQueryInventoryFinished(new BillingResult(BillingResult.OK, "Inventory refreshed."),
				new Inventory());
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnPurchaseFinishedListener listener) {
		Log.d("BillingHelper", "Purchase flow started for " + sku);
		listener.onPurchaseFinished(new BillingResult(BillingResult.USER_CANCELED, "No purchase."), null);
	}
}
