// Stand-in for a Mobile Ads SDK flag holder: enabled is the background-load flag.
package com.google.android.gms.internal.ads;

public class BackgroundLoadFlags {
    public static final AdsFlag enabled = new AdsFlag(Boolean.FALSE);
}
