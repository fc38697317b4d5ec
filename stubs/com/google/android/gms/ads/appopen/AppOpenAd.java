// Stand-in for the Mobile Ads SDK's app-open ad: no ad server here; a load delivers an ad a test served, else "no fill";
// showing it runs the full-screen callback the app set.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayDeque;

public abstract class AppOpenAd {
    private static final ArrayDeque<AppOpenAd> served = new ArrayDeque<>();

    private FullScreenContentCallback fullScreenContentCallback;

    /** Test hook: queues one ad; the next load takes it. */
    public static synchronized void serve(AppOpenAd ad) {
        served.add(ad);
    }

    public static void load(Context context, AdRequest request, AppOpenAdLoadCallback callback) {
        AppOpenAd ad;
        synchronized (AppOpenAd.class) {
            ad = served.poll();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    /** The ad is shown and closed: showed at once, dismissed posted to the main looper. */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        // With no callback set this stub shows nothing; the SDK shows the ad anyway.
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        // Dismissal follows at once, where the SDK waits for the user to close the ad.
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }

    /** The app-open ad load callback. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
