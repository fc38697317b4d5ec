// Stand-in for the Mobile Ads SDK's media-player timeline base: periods and windows by index.
package com.google.android.gms.internal.ads;

public abstract class ve {
    /** Index of the period with this uid, or -1. */
    public abstract int a(Object uid);

    /** Number of windows. */
    public abstract int b();

    /** Number of periods. */
    public abstract int c();

    /** Fills and returns the period at periodIndex. */
    public abstract Yd d(int periodIndex, Yd period, boolean setIds);

    /** Fills and returns the window at windowIndex. */
    public abstract je e(int windowIndex, je window, long defaultPositionProjectionUs);

    /** Uid of the period at periodIndex. */
    public abstract Object f(int periodIndex);
}
