// Stand-in for the Mobile Ads SDK's loaded native ad: its assets and optional icon.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import android.graphics.drawable.Drawable;

public final class Kb extends NativeAd {
    public final l9 a;
    public final Image c;

    public Kb(l9 assets, Drawable icon) {
        a = assets;
        c = icon == null ? null : new Image(icon);
    }

    /** An ad image; u is its Drawable. */
    public static final class Image {
        public final Object u;

        public Image(Drawable drawable) {
            u = drawable;
        }
    }

    /** Destroys the ad; the stand-in holds nothing to release. */
    public void r() {
    }
}
