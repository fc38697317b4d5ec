// Stand-in for the Audience Network SDK's lifecycle listener: registered once per Application; with no SDK behind it,
// it has nothing to do with the activities it hears of.
package com.facebook.ads.internal.util.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ANActivityLifecycleCallbacksListener implements Application.ActivityLifecycleCallbacks {
    private static Application registeredOn;

    /** Registers the listener on the context's Application, once per Application. */
    public static synchronized void registerActivityCallbacks(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (registeredOn != app) {
            registeredOn = app;
            app.registerActivityLifecycleCallbacks(new ANActivityLifecycleCallbacksListener());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
