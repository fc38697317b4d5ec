// Stand-in for the Mobile Ads SDK's video options and their builder: three flags; with no ad server, none changes
// what a load answers.
package com.google.android.gms.ads;

public class VideoOptions {
    /**
     * The builder's flags are not kept, unlike the SDK's getters such as getStartMuted.
     */
    public VideoOptions(Builder options) {
    }

    public static class Builder {
        public boolean startMuted;
        public boolean customControlsRequested;
        public boolean clickToExpandRequested;
    }
}
