// Stand-in for the billing library's client interface: the calls the app makes to the store.
package billing;

import android.app.Activity;

import app.listeners.BillingManagerCallbacks;

import com.android.billingclient.api.SkuDetailsParams;

import requests.AcknowledgeRequest;
import requests.ConsumeRequest;

public interface BillingService {
    void querySkuDetails(SkuDetailsParams query, BillingManagerCallbacks callbacks);

    void consume(ConsumeRequest request, ConsumeCallback callback);

    void acknowledge(AcknowledgeRequest request, BillingManagerCallbacks callbacks);

    void launchPurchaseFlow(Activity activity, PurchaseFlowParams params);
}
