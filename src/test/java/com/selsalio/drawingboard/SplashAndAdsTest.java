/*
 * Robolectric tests cover the splash hand-over and how the app serves ads. SplashA is checked for
 * when it starts MainActivity and finishes: after a no-fill retry, after an app-open ad is
 * dismissed, at once with no network, and at once after a remove-ads purchase. Other tests queue
 * ads with serve before AppRun.start and check whether the main screen shows them, in its native
 * ad view, its checkerboard background and its exit dialog. The order is fixed: serve, then start,
 * then assert.
 */
package com.selsalio.drawingboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.NativeAdAssets;
import com.selsalio.drawingboard.widget.CheckerboardDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashAndAdsTest {
    private static SplashA splash() {
        return Robolectric.buildActivity(SplashA.class).setup().get();
    }

    /**
     * A hand-over means an explicit intent for MainActivity has been started and the splash is
     * finishing.
     */
    private static void assertOpensMain(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("no hand-over", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static View root(Activity main) {
        // The background is checked on the pad's parent view, where the ad state shows up.
        return (View) main.findViewById(R.id.scratch_pad).getParent();
    }

    @Test
    public void noFillWaitsForRetryThenOpensDrawingScreen() {
        SplashA splash = splash();
        AppRun.idle();
        // After the first idle the splash has not moved on yet; it is still waiting for the ad.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // the load failed meanwhile: the first retry (2 s) hands over
        AppRun.idleFor(2000);
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertOpensMain(splash);
        // The drawing screen is built from the splash's own intent, so it starts the way the
        // hand-over would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.scratch_pad).isShown());
        assertTrue(main.findViewById(R.id.helpbutton).isShown());
    }

    @Test
    public void servedAppOpenAdShowsOverSplashAndDismissalOpensDrawingScreen() {
        Activity[] shownOver = new Activity[1];
        AppOpenAd ad = new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                shownOver[0] = activity;
            }
        };
        AppOpenAd.serve(ad);
        SplashA splash = splash();
        // Two seconds is long enough for the served ad to load and be shown over the splash
        // itself.
        AppRun.idleFor(2000);
        assertSame(splash, shownOver[0]);
        // While the ad is up the splash starts nothing; only the dismissal callback hands over.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertOpensMain(splash);
    }

    @Test
    public void withoutNetworkSplashOpensDrawingScreenAtOnce() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A disconnected active network makes the splash skip loading the ad entirely.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertOpensMain(splash());
    }

    @Test
    public void noAdsOpensAtOnceAndStartsNoAds() {
        new AppStorage(RuntimeEnvironment.getApplication()).setPurchasedRemoveAds(true);
        assertOpensMain(splash());
        assertStartsNoAds();
    }

    @Test
    public void consentRequiredGivesNoAds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).edit()
                .putString("consent_status", "REQUIRED").commit();
        assertStartsNoAds();
    }

    /** Serves both ads, starts the app, sees neither loaded, then takes them back. */
    private static void assertStartsNoAds() {
        // The ads are queued before start, so their absence afterwards shows the app never loaded
        // them.
        LoadedNativeAd nativeAd = new LoadedNativeAd(new NativeAdAssets("h", null, null, new ColorDrawable(), null, null, -1, null), null);
        AdLoader.serve(nativeAd);
        InterstitialAd.serve(new InterstitialAd());
        MainActivity main = AppRun.start();
        assertFalse(root(main).getBackground() instanceof CheckerboardDrawable);
        assertNull(main.getNvadView());
        assertNull(main.getMInterstitialAd());
        // These direct loads at the end are how the queued ads are taken back, so they cannot
        // reach a later test.
        new AdLoader.Builder(main, "").client.load(null);
        InterstitialAd.load(main, "", null, new InterstitialAdLoadCallback() {});
        AppRun.idle();
    }

    @Test
    public void servedNativeAdFillsAdViewAndExitDialogShowsIt() {
        LoadedNativeAd served = new LoadedNativeAd(new NativeAdAssets("Head", "Body", "Install", new ColorDrawable(), null, "Store", 4.5, "Me"),
                new ColorDrawable());
        AdLoader.serve(served);
        MainActivity main = AppRun.start();
        // A loaded native ad switches the root background to the checkerboard drawable.
        assertTrue(root(main).getBackground() instanceof CheckerboardDrawable);
        View ad = main.getNvadView();
        assertSame(served, main.getNvadView().nativeAd);
        assertEquals("Head", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        // 4.5 is exact as a float, so a zero tolerance is enough.
        assertEquals(4.5f, ((RatingBar) ad.findViewById(R.id.ad_rating)).getRating(), 0f);
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_price).getVisibility());

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The exit dialog reuses the same ad view instance, now placed in its template slot.
        assertSame(ad, ((ViewGroup) exit.findViewById(R.id.myTemplate)).getChildAt(0));
    }
}
