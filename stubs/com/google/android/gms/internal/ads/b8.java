// Stand-in for a Mobile Ads SDK flag holder: c is the background-load flag.
package com.google.android.gms.internal.ads;

public class b8 {
    public static final AdsFlag c = new AdsFlag(Boolean.FALSE);
}
