// Stand-in for the Mobile Ads SDK's native loader client: keeps the listeners and options, and performs the load.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import android.os.Handler;
import android.os.Looper;
import r1.LoadRequest;
import r1.S0_2;

public class AdLoaderClient {
    public p9 nativeListener;
    public z8 options;
    public S0_2 adListener;

    public void c3(p9 listener) {
        nativeListener = listener;
    }

    public void x3(z8 options) {
        this.options = options;
    }

    public void C2(S0_2 listener) {
        adListener = listener;
    }

    /** Loads one ad: a served ad goes to the native listener, otherwise "no fill" to the ad listener. */
    public void W0(LoadRequest request) {
        LoadedNativeAd ad = AdLoader.next();
        Handler main = new Handler(Looper.getMainLooper());
        if (ad != null) {
            if (nativeListener != null) {
                main.post(() -> nativeListener.listener.onNativeAdLoaded(ad));
            }
        } else if (adListener != null) {
            main.post(() -> adListener.listener.onAdFailedToLoad(new LoadAdError()));
        }
    }
}
