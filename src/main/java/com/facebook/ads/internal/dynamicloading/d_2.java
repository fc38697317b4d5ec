package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class d_2 implements Runnable {

    public final AudienceNetworkAds.InitListener s;

    public final Throwable t;

    public d_2(final AudienceNetworkAds.InitListener initListener, final Throwable error) {
        s = initListener;
        t = error;
    }

    @Override
    public final void run() {
        s.onInitialized(DynamicLoaderFactory.createErrorInitResult(t));
    }
}
