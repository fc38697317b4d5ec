// Stand-in for the billing library's client in overrides-testing mode: behaves as the default client.
package billing;

import android.content.Context;

import com.selsalio.drawingboard.BillingEntireManager;

import config.ClientSettings;

public class TestingBillingService extends DefaultBillingService {
    public TestingBillingService(ClientSettings settings, Context context, BillingEntireManager manager) {
        super(settings, context, manager);
    }
}
