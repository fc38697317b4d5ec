// Stand-in for the Mobile Ads SDK's media-player timeline window: the item it was set to.
package com.google.android.gms.internal.ads;

public class je {
    /** The single-window uid. */
    public static final Object m = new Object();

    public D7 item;
    public boolean i;

    public void a(D7 item, boolean isSeekable, boolean isDynamic, Object liveConfig, long durationUs) {
        this.item = item;
    }
}
