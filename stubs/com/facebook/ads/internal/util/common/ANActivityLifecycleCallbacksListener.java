// Stand-in for the Audience Network SDK's lifecycle listener: tracks the application's current activity.
package com.facebook.ads.internal.util.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ANActivityLifecycleCallbacksListener implements Application.ActivityLifecycleCallbacks {
    private static ANActivityLifecycleCallbacksListener registered;

    private final Application application;
    private Activity currentActivity;

    private ANActivityLifecycleCallbacksListener(Application application) {
        this.application = application;
    }

    /** Registers the listener on the context's Application, once per Application. */
    public static synchronized void registerActivityCallbacks(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (registered != null && registered.application == app) {
            return;
        }
        registered = new ANActivityLifecycleCallbacksListener(app);
        app.registerActivityLifecycleCallbacks(registered);
    }

    public static synchronized Activity getCurrentActivity() {
        return registered == null ? null : registered.currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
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
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
