// Stand-in for the Mobile Ads SDK's native loader client: keeps the listeners and performs the load.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

public class AdLoaderClient {
    public NativeAdLoadedListenerWrapper nativeListener;
    public AdListenerWrapper adListener;

    public void setNativeAdListener(NativeAdLoadedListenerWrapper listener) {
        nativeListener = listener;
    }

    /** With no ad server, no option changes what a load answers. */
    public void setNativeAdOptions(NativeAdOptionsParcel options) {
    }

    public void setAdListener(AdListenerWrapper listener) {
        adListener = listener;
    }

    /** Loads one ad: a served ad goes to the native listener, otherwise "no fill" to the ad listener. */
    public void load(LoadRequest request) {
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
