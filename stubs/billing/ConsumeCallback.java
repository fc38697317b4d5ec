// Stand-in for the billing library's consume listener.
package billing;

public interface ConsumeCallback {
    void onConsumeResponse(BillingResponse response, String purchaseToken);
}
