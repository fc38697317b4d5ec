/*
 * Robolectric tests of BillingEntireManager driven through MainActivity. Each test starts the app
 * through AppRun, builds a manager, and checks the no_ads flag in app_storage, the latest toast,
 * and whether the ad background shows. Purchases are built from JSON strings and results from
 * BillingResponse codes. The tests idle the main looper after each call so that posted work lands
 * before the assertions.
 */
package com.selsalio.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import app.listeners.BillingManagerCallbacks;

import billing.BillingResponse;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.NativeAdAssets;
import com.selsalio.drawingboard.widget.CheckerboardDrawable;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * A purchase in state 1 (purchased) that is not yet acknowledged; otherResults derives its
     * pending and acknowledged variants from it by replacing text.
     */
    private static final String UNACKED = "{\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":false}";

    private static SharedPreferences storage(MainActivity main) {
        return main.getSharedPreferences("app_storage", 0);
    }

    /**
     * The pad's parent carries the background under test: a CheckerboardDrawable while ads show,
     * null once they are removed.
     */
    private static View root(MainActivity main) {
        return (View) main.findViewById(R.id.scratch_pad).getParent();
    }

    @Test
    public void purchaseReachesFlowAndStaysUnpaid() {
        MainActivity main = AppRun.start();
        BillingEntireManager billing = new BillingEntireManager(main);
        // Before the looper runs no details are loaded, so nothing is bought.
        billing.purchase("Plus", main);
        AppRun.idle();
        // contains rather than getBoolean, because the key must be absent altogether, not merely
        // false.
        assertFalse(storage(main).contains("no_ads"));
        billing.purchase("Plus", main);
        AppRun.idle();
        // The flow answered "cancelled": no_ads = false, ads stay.
        assertEquals(Boolean.FALSE, storage(main).getAll().get("no_ads"));
        assertTrue(root(main).getBackground() instanceof CheckerboardDrawable);
    }

    @Test
    public void acknowledgedPurchaseRemovesAdsFromNextStart() {
        MainActivity main = AppRun.start();
        BillingEntireManager billing = new BillingEntireManager(main);
        // Code 0 is success, and the test expects the done toast and no_ads set to true to follow
        // for this unacknowledged purchase.
        billing.onPurchasesUpdated(new BillingResponse(0), List.of(new Purchase(UNACKED)));
        assertEquals(main.getString(R.string.remove_ads_done), ShadowToast.getTextOfLatestToast());
        // idle lets any write posted to the looper land before no_ads is read.
        AppRun.idle();
        assertTrue(storage(main).getBoolean("no_ads", false));

        // An ad is queued before the restart, so an empty native ad view afterwards shows that the
        // start skipped loading, not that no ad was available.
        AdLoader.serve(new LoadedNativeAd(new NativeAdAssets("Ad", null, null, null, null, null, -1.0, null), null));
        MainActivity next = AppRun.start();
        // A null background means no CheckerboardDrawable was set because no_ads is true.
        assertNull(root(next).getBackground());
        assertNull(next.getNvadView());
        // The start left the served ad untaken; an explicit load takes it.
        next.setNVads();
        AppRun.idle();
        assertNotNull(next.getNvadView());
    }

    @Test
    public void otherResults() {
        MainActivity main = AppRun.start();
        BillingEntireManager billing = new BillingEntireManager(main);
        AppRun.idle();
        ShadowToast.reset();
        // Pending (state 4) or already acknowledged: no acknowledge.
        billing.onPurchasesUpdated(new BillingResponse(0), List.of(
                new Purchase(UNACKED.replace("1,", "4,")), new Purchase(UNACKED.replace("false", "true"))));
        AppRun.idle();
        // After the reset the latest toast is null, so neither item produced the done message.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(storage(main).contains("no_ads"));

        // Code 7 must set no_ads to true and code 6 must set it to false; each getBoolean default
        // is the opposite of the expected value, so a missing key fails the check.
        billing.onPurchasesUpdated(new BillingResponse(7), null);
        AppRun.idle();
        assertTrue(storage(main).getBoolean("no_ads", false));
        billing.onPurchasesUpdated(new BillingResponse(6), null);
        AppRun.idle();
        assertFalse(storage(main).getBoolean("no_ads", true));

        // A failed details query shows its error code.
        new BillingManagerCallbacks(billing).notifyBillingResults(new BillingResponse(6), null);
        // endsWith checks only the code at the end, so the wording before it can change without
        // breaking the test.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(": 6"));
    }
}
