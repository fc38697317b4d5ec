package app.listeners;

import billing.BillingOutcome;

import com.selsalio.drawingboard.BillingEntireManager;

import java.util.ArrayList;

/**
 * Forwards both billing callbacks to static BillingEntireManager handlers with the manager
 * captured at construction.
 */
public final class BillingManagerCallbacks {
    public final BillingEntireManager manager;
    
    public BillingManagerCallbacks(BillingEntireManager manager) {
        this.manager = manager;
    }
    
    public void notifyBillingResult(BillingOutcome billingResult) {
        BillingEntireManager.handleBillingResult(manager, billingResult);
    }
    
    public void notifyBillingResults(BillingOutcome billingResult, ArrayList purchases) {
        BillingEntireManager.handlePurchasesResult(manager, billingResult, purchases);
    }
}
