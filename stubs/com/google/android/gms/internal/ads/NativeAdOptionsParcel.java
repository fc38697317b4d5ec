// Stand-in for the Mobile Ads SDK's native ad options: with no ad server, no option changes what a load answers.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int a, boolean b, int c, boolean d, int e, VideoOptions f, boolean g, int h, int i, boolean j, int k) {
    }
}
