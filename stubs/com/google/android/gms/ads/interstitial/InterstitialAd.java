// Stand-in for the Mobile Ads SDK's interstitial ad: no ad server here; a load delivers an ad a test served, else "no fill".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayDeque;

public class InterstitialAd {
    private static final ArrayDeque<InterstitialAd> served = new ArrayDeque<>();

    private FullScreenContentCallback callback;

    /** Test hook: queues one interstitial; the next load takes it. */
    public static synchronized void serve(InterstitialAd ad) {
        served.add(ad);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad;
        synchronized (InterstitialAd.class) {
            ad = served.poll();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad, which is then closed: showed at once, dismissed posted to the main looper. */
    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        // With no callback set this stub shows nothing; the SDK shows the ad anyway.
        if (shown == null) {
            return;
        }
        shown.onAdShowedFullScreenContent();
        // Dismissal follows at once; the SDK waits for the user to close the ad.
        new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
    }
}
