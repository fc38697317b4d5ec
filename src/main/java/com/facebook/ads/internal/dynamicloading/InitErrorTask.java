/*
 * Runnable that finishes an initialization with a failure: run turns the stored throwable t into a
 * result through DynamicLoaderFactory.createErrorInitResult and passes it to the listener s.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class InitErrorTask implements Runnable {

    public final AudienceNetworkAds.InitListener s;

    public final Throwable t;

    public InitErrorTask(final AudienceNetworkAds.InitListener initListener, final Throwable error) {
        s = initListener;
        t = error;
    }

    @Override
    public final void run() {
        s.onInitialized(DynamicLoaderFactory.createErrorInitResult(t));
    }
}
