// Stand-in for the Mobile Ads SDK's native-ad-loaded listener wrapper.
package com.google.android.gms.internal.ads;

import ads.NativeAdListener;

public class p9 {
    public final NativeAdListener listener;

    public p9(NativeAdListener listener, int kind) {
        this.listener = listener;
    }
}
