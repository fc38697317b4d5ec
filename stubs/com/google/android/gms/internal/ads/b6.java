// Stand-in for the Mobile Ads SDK's concrete app-open ad: showing it runs the full-screen callback the app set.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class b6 extends AppOpenAd {
    public final Content b = new Content();

    public b6() {
    }

    /** Holds the full-screen callback of the ad. */
    public static final class Content {
        public FullScreenContentCallback s;
    }

    /** The ad is shown and closed: showed at once, dismissed posted to the main looper. */
    @Override
    public void show(Activity activity) {
        FullScreenContentCallback callback = b.s;
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
