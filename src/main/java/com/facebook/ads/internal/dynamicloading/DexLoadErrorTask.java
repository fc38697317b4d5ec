/*
 * Runnable that reports a failed dex load: run calls onError on the listener held in s for the ad
 * held in t, with an AdError of code -1 and a message naming the expected asset file.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class DexLoadErrorTask implements Runnable {

    public final AdListener s;

    public final Ad t;

    public DexLoadErrorTask(final AdListener adListener, final Ad ad) {
        s = adListener;
        t = ad;
    }

    @Override
    public final void run() {
        s.onError(t, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder."));
    }
}
