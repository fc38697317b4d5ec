// Stand-in for the Mobile Ads SDK's media-player timeline period: the ids it was set to.
package com.google.android.gms.internal.ads;

public class Yd {
    public Integer id;
    public Object uid;

    public void b(Integer id, Object uid, int windowIndex, long durationUs, boolean isAd) {
        this.id = id;
        this.uid = uid;
    }
}
