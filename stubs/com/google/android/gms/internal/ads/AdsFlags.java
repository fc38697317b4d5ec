// Stand-in for a Mobile Ads SDK flag holder: nativeBackgroundLoad is a flag, initialize(Context) prepares the flags
// (nothing to do here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlags {
    public static final AdsFlag nativeBackgroundLoad = new AdsFlag(Boolean.FALSE);

    public static void initialize(Context context) {
    }
}
