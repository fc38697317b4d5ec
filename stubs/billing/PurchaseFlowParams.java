// Stand-in for the billing library's purchase-flow parameters.
package billing;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.ProductList;

import java.util.ArrayList;

import update.SubscriptionUpdate;

public final class PurchaseFlowParams {
    public boolean hasPackageName;
    public String identifier;
    public String secondaryIdentifier;
    public SubscriptionUpdate subscriptionUpdate;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean personalized;
    public ProductList productList;
}
