// Stand-in for the Audience Network SDK's loader factory: looks for the SDK dex in the assets; none can run here.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class DynamicLoaderFactory {
    public static final AtomicBoolean sInitializing = new AtomicBoolean();
    public static volatile boolean sFallbackMode;

    /** Throws when the app has no "audience_network.dex" asset; otherwise the fallback loader. */
    public static DynamicLoader doMakeLoader(Context context, boolean silent) throws IOException {
        context.getAssets().open("audience_network.dex").close();
        return DynamicLoaderFallback.makeFallbackLoader();
    }

    public static String createErrorMessage(Throwable error) {
        return "Audience Network dex could not be loaded: " + error;
    }

    public static void setFallbackMode(boolean fallback) {
        sFallbackMode = fallback;
    }

    /** Posts the outcome to the listener, if there is one, on the main looper. */
    public static void doCallInitialize(Context context, DynamicLoader loader, Throwable error,
            boolean silent, MultithreadedBundleWrapper bundle, AudienceNetworkAds.InitListener listener) {
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (error != null) {
            main.post(new InitErrorTask(listener, error));
        } else if (loader != null) {
            main.post(() -> listener.onInitialized(new AudienceNetworkAds.InitResult(true)));
        }
    }

    public static AudienceNetworkAds.InitResult createErrorInitResult(Throwable error) {
        return new AudienceNetworkAds.InitResult(false);
    }
}
