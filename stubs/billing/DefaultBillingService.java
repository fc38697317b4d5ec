// Stand-in for the billing library's client: no store here, so nothing is ever paid; answers go to the main looper.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.listeners.BillingManagerCallbacks;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import common.ConnectionStateListener;

import config.ClientSettings;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import requests.AcknowledgeRequest;
import requests.ConsumeRequest;

public class DefaultBillingService implements BillingService {
    private final Context context;
    private final PurchaseUpdateListener purchaseListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultBillingService(ClientSettings settings, Context context, PurchaseUpdateListener purchaseListener) {
        this.context = context;
        this.purchaseListener = purchaseListener;
    }

    public void startConnection(ConnectionStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResponse(0)));
    }

    @Override
    public void querySkuDetails(SkuDetailsParams query, BillingManagerCallbacks callbacks) {
        ArrayList<SkuDetails> details = new ArrayList<>();
        for (String productId : query.skusList) {
            // Only the id, type and package name are set here, with none of the price or title
            // that Play Billing's details carry.
            JSONObject json = new JSONObject(Map.of(
                    "productId", productId,
                    "type", query.skuType,
                    "packageName", context.getPackageName()));
            details.add(new SkuDetails(json.toString()));
        }
        mainHandler.post(() -> callbacks.notifyBillingResults(new BillingResponse(0), details));
    }

    @Override
    public void consume(ConsumeRequest request, ConsumeCallback callback) {
        String token = request.purchaseToken;
        mainHandler.post(() -> callback.onConsumeResponse(new BillingResponse(0), token));
    }

    @Override
    public void acknowledge(AcknowledgeRequest request, BillingManagerCallbacks callbacks) {
        mainHandler.post(() -> callbacks.notifyBillingResult(new BillingResponse(0)));
    }

    @Override
    public void launchPurchaseFlow(Activity activity, PurchaseFlowParams params) {
        boolean hasDetails = params.skuDetailsList != null && !params.skuDetailsList.isEmpty();
        BillingResponse response = new BillingResponse(hasDetails ? 1 : 5);
        // With details this gives 1 (user cancelled), and without them 5 (developer error), so no
        // purchase ever succeeds.
        mainHandler.post(() -> purchaseListener.onPurchasesUpdated(response, null));
    }
}
