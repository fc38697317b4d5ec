// Stand-in for the Mobile Ads SDK's media-player timeline period: the values it was set to.
package com.google.android.gms.internal.ads;

public class Yd {
    public Integer id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public boolean isAd;

    public void b(Integer id, Object uid, int windowIndex, long durationUs, boolean isAd) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.isAd = isAd;
    }
}
