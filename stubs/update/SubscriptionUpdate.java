// Stand-in for the billing library's subscription-update parameters.
package update;

public final class SubscriptionUpdate {
    public String oldPurchaseToken;
    public int replacementMode;
    public String originalTransactionId;
}
