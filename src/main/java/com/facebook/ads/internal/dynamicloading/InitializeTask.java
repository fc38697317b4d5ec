/*
 * Runnable that initializes the ads library. It registers the activity lifecycle callbacks, tries
 * to build a DynamicLoader, passes the loader or the last error to
 * DynamicLoaderFactory.doCallInitialize, and then clears sInitializing. The loading loop runs
 * under the DynamicLoaderFactory class lock, so two tasks never build loaders at the same time.
 * The silent flag only suppresses the error report and the switch to fallback mode.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class InitializeTask implements Runnable {

    public final Context context;

    public final boolean silent;

    public final MultithreadedBundleWrapper bundleWrapper;

    public final AudienceNetworkAds.InitListener initListener;

    public InitializeTask(final Context context, final MultithreadedBundleWrapper bundleWrapper, final AudienceNetworkAds.InitListener initListener, final boolean silent) {
        this.context = context;
        this.silent = silent;
        this.bundleWrapper = bundleWrapper;
        this.initListener = initListener;
    }

    @Override
    public final void run() {
        Throwable error = null;
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(context);
        DynamicLoader loader = null;
        // The sleeps between attempts happen while this lock is held, so another waiting task can
        // be held back by up to 400 ms of retry delay.
        synchronized (DynamicLoaderFactory.class) {
            // Up to three attempts; only the last failure is kept and reported.
            for (int attempt = 0; attempt < 3; ++attempt) {
                try {
                    if (attempt < 3) {
                        loader = DynamicLoaderFactory.doMakeLoader(this.context, false);
                    }

                    break;
                } catch (Throwable loadError) {
                    // On the third failure the loader stays null and error is set, which is how
                    // doCallInitialize learns of the failure. Only a run that is not silent
                    // reports it, passing 0.1 with the message, and turns fallback mode on.
                    if (attempt == 2) {
                        if (!this.silent) {
                            DexLoadErrorReporter.reportDexLoadingIssue(this.context, DynamicLoaderFactory.createErrorMessage(loadError), 0.1D);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        error = loadError;
                    } else {
                        // Earlier failures wait 200 ms before the next try, so two failures
                        // followed by a success cost 400 ms of sleep.
                        SystemClock.sleep(200L);
                    }
                }
            }
        }

        DynamicLoaderFactory.doCallInitialize(this.context, loader, error, this.silent, this.bundleWrapper, this.initListener);
        // The flag is cleared only after the callback has run, so it stays set for the whole
        // initialization.
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
