// Stand-in for the billing library's consume-listener adapter: hands the result to the billing manager.
package callbacks;

import billing.BillingResponse;
import billing.ConsumeCallback;

import com.selsalio.drawingboard.BillingEntireManager;

public final class ConsumeHandler implements ConsumeCallback {
    public ConsumeHandler(int kind) {
    }

    @Override
    public void onConsumeResponse(BillingResponse response, String purchaseToken) {
        BillingEntireManager.handleConsumeResult(response, purchaseToken);
    }
}
