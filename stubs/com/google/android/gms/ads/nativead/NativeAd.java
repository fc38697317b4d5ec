// Stand-in for the Mobile Ads SDK's native ad base type and its loaded listener.
package com.google.android.gms.ads.nativead;

/**
 * No asset getters here, unlike the SDK's NativeAd.
 */
public abstract class NativeAd {
    /** Called with each loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
