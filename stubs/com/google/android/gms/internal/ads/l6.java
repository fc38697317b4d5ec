// Stand-in for the Mobile Ads SDK's media-player empty ad-playback state.
package com.google.android.gms.internal.ads;

public class l6 {
    public static final l6 b = new l6();
}
