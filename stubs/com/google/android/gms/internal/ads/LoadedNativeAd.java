// Stand-in for the Mobile Ads SDK's loaded native ad: its assets and optional icon.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class LoadedNativeAd extends NativeAd {
    public final NativeAdAssets assets;
    public final Image icon;

    public LoadedNativeAd(NativeAdAssets assets, Drawable icon) {
        this.assets = assets;
        this.icon = icon == null ? null : new Image(icon);
    }

    /** An ad image. */
    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /** Destroys the ad; the stand-in holds nothing to release. */
    public void destroy() {
    }
}
