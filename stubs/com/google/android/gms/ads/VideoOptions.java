// Stand-in for the Mobile Ads SDK's video options and their builder: three flags.
package com.google.android.gms.ads;

public class VideoOptions {
    public final Builder options;

    public VideoOptions(Builder options) {
        this.options = options;
    }

    public static class Builder {
        public boolean startMuted;
        public boolean customControlsRequested;
        public boolean clickToExpandRequested;
    }
}
