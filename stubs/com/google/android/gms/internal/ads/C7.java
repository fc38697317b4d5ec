// Stand-in for a Mobile Ads SDK flag holder: ia is a flag, a(Context) prepares the flags (nothing to do here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class C7 {
    public static final AdsFlag ia = new AdsFlag(Boolean.FALSE);

    public static void a(Context context) {
    }
}
