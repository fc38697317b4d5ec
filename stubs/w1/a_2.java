// Stand-in for the Mobile Ads SDK's interstitial ad: no ad server here; a load delivers an ad a test served, else "no fill".
package w1;

import adcore.AdLoadError;
import adcore.AdLoadRequest;
import adcore.FullScreenCallback;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayDeque;

public class a_2 {
    private static final ArrayDeque<a_2> served = new ArrayDeque<>();

    public FullScreenCallback callback;

    public a_2() {
    }

    /** Test hook: queues one interstitial; the next load takes it. */
    public static synchronized void serve(a_2 ad) {
        served.add(ad);
    }

    public static void a(Context context, String adUnitId, AdLoadRequest request, m1.a_2 loadCallback) {
        a_2 ad;
        synchronized (a_2.class) {
            ad = served.poll();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new AdLoadError());
            }
        });
    }

    public void b(FullScreenCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad, which is then closed: showed at once, dismissed posted to the main looper. */
    public void c(Activity activity) {
        FullScreenCallback shown = callback;
        if (shown == null) {
            return;
        }
        shown.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
    }
}
