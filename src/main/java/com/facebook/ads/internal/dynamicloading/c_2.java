package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class c_2 implements Runnable {

    public final Context s;

    public final boolean t;

    public final MultithreadedBundleWrapper u;

    public final AudienceNetworkAds.InitListener v;

    public c_2(final Context context, final MultithreadedBundleWrapper bundleWrapper, final AudienceNetworkAds.InitListener initListener, final boolean silent) {
        s = context;
        t = silent;
        u = bundleWrapper;
        v = initListener;
    }

    @Override
    public final void run() {
        Throwable error = null;
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(s);
        DynamicLoader loader = null;
        synchronized (DynamicLoaderFactory.class) {
            // Up to three attempts; only the last failure is kept and reported.
            for (int attempt = 0; attempt < 3; ++attempt) {
                try {
                    if (attempt < 3) {
                        loader = DynamicLoaderFactory.doMakeLoader(this.s, false);
                    }

                    break;
                } catch (Throwable loadError) {
                    if (attempt == 2) {
                        if (!this.t) {
                            DexLoadErrorReporter.reportDexLoadingIssue(this.s, DynamicLoaderFactory.createErrorMessage(loadError), 0.1D);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        error = loadError;
                    } else {
                        SystemClock.sleep(200L);
                    }
                }
            }
        }

        DynamicLoaderFactory.doCallInitialize(this.s, loader, error, this.t, this.u, this.v);
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
