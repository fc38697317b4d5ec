// Stand-in for the Mobile Ads SDK's media-player timeline base: periods and windows by index.
package com.google.android.gms.internal.ads;

public abstract class Timeline {
    /** Index of the period with this uid, or -1. */
    public abstract int getIndexOfPeriod(Object uid);

    /** Number of windows. */
    public abstract int getWindowCount();

    /** Number of periods. */
    public abstract int getPeriodCount();

    /** Fills and returns the period at periodIndex. */
    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    /** Fills and returns the window at windowIndex. */
    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    /** Uid of the period at periodIndex. */
    public abstract Object getUidOfPeriod(int periodIndex);

    /** A timeline window: the media item it was set to. */
    public static class Window {
        public MediaItem mediaItem;
        public boolean isPlaceholder;

        public void set(MediaItem mediaItem, boolean isSeekable, boolean isDynamic, Object liveConfiguration,
                long durationUs) {
            this.mediaItem = mediaItem;
        }
    }

    /** A timeline period: the ids it was set to. */
    public static class Period {
        public Integer id;
        public Object uid;

        public void set(Integer id, Object uid, int windowIndex, long durationUs, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
        }
    }
}
