// Stand-in for the Mobile Ads SDK's native loader client: keeps the listeners and options, and performs the load.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

public class AdLoaderClient {
    public NativeAdLoadedListenerWrapper nativeListener;
    public NativeAdOptionsParcel options;
    public AdListenerWrapper adListener;

    public void setNativeAdListener(NativeAdLoadedListenerWrapper listener) {
        nativeListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) {
        this.options = options;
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
