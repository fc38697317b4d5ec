// Stand-in for the billing library's connection listener adapter: once set up, the manager loads its product details.
package common;

import android.content.Context;

import billing.BillingResponse;

import com.selsalio.drawingboard.BillingEntireManager;

public final class ConnectionStateListener {
    private final BillingEntireManager manager;

    public ConnectionStateListener(BillingEntireManager manager, int kind, Context context) {
        this.manager = manager;
    }

    public void onBillingSetupFinished(BillingResponse response) {
        if (response.responseCode == 0) {
            BillingEntireManager.loadSkuDetails(manager);
        }
    }
}
