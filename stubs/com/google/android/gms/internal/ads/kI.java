// Stand-in for the Mobile Ads SDK's media-player single-period timeline constants: e is the period uid.
package com.google.android.gms.internal.ads;

public class kI {
    public static final Object e = new Object();
}
