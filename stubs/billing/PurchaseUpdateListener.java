// Stand-in for the billing library's purchases-updated listener.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResponse response, List<Purchase> purchases);
}
