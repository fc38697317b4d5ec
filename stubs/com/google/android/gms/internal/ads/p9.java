// Stand-in for the Mobile Ads SDK's native-ad-loaded listener wrapper.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class p9 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public p9(NativeAd.OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
    }
}
