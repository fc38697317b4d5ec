// Stand-in for the Mobile Ads SDK's app-open ad: no ad server here; a load delivers an ad a test served, else "no fill".
package appopen;

import adcore.AdLoadError;
import adcore.AdLoadRequest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayDeque;

public abstract class OpenAd {
    private static final ArrayDeque<OpenAd> served = new ArrayDeque<>();

    /** Test hook: queues one ad; the next load takes it. */
    public static synchronized void serve(OpenAd ad) {
        served.add(ad);
    }

    public static void load(Context context, AdLoadRequest request, OpenAdLoadCallback callback) {
        OpenAd ad;
        synchronized (OpenAd.class) {
            ad = served.poll();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new AdLoadError());
            }
        });
    }

    public abstract void show(Activity activity);
}
