/*
 * Passes billing callbacks, together with the stored manager, to static BillingEntireManager
 * handlers: a lone result goes to handleAcknowledgeResult, and a result with a purchase list goes
 * to handleSkuDetails.
 */
package app.listeners;

import billing.BillingResponse;

import com.selsalio.drawingboard.BillingEntireManager;

import java.util.ArrayList;

public final class BillingManagerCallbacks {
    public final BillingEntireManager manager;
    
    public BillingManagerCallbacks(BillingEntireManager manager) {
        this.manager = manager;
    }
    
    public void notifyBillingResult(BillingResponse billingResult) {
        BillingEntireManager.handleAcknowledgeResult(manager, billingResult);
    }
    
    public void notifyBillingResults(BillingResponse billingResult, ArrayList purchases) {
        BillingEntireManager.handleSkuDetails(manager, billingResult, purchases);
    }
}
