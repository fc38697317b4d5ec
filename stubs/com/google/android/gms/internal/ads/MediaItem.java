// Stand-in for the Mobile Ads SDK's media-player media item.
package com.google.android.gms.internal.ads;

public class MediaItem {
    public MediaItem() {
    }
}
