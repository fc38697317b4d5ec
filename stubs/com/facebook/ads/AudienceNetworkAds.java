// Stand-in for the Audience Network SDK entry point: initialize runs the app's loader task once per process (Application).
package com.facebook.ads;

import android.content.Context;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.dynamicloading.InitializeTask;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;

public class AudienceNetworkAds {
    private static Context initializedApp;

    /** Runs the loader task synchronously; with no SDK dex in the assets its fallback path runs. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (app == initializedApp || !DynamicLoaderFactory.sInitializing.compareAndSet(false, true)) {
            return;
        }
        initializedApp = app;
        new InitializeTask(context, new MultithreadedBundleWrapper(), null, false).run();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** Outcome of an initialization. */
    public static final class InitResult {
        public final boolean success;

        public InitResult(boolean success) {
            this.success = success;
        }
    }
}
