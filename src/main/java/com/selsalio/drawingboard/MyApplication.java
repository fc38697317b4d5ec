/*
 * Sets up the ad SDKs when the app process starts and manages a single app open ad. onCreate
 * registers this object for activity lifecycle callbacks, initializes Mobile Ads and Audience
 * Network, adds it as a process lifecycle observer and creates the AppOpenAdManager.
 * onActivityStarted records the started activity unless an ad is showing. showAdIfAvailable
 * forwards to the manager, which keeps one loaded ad with its load time and flags. Each time the
 * manager reports an outcome through OnShowAdCompleteListener, it also starts a new load.
 */
package com.selsalio.drawingboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Date;
import java.util.Objects;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private AppOpenAdManager appOpenAdManager;
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        // All setup steps share one try, so an exception stops the later ones; appOpenAdManager is
        // created last and stays null if an earlier step throws.
        try {
            registerActivityLifecycleCallbacks(this);

            // Initialization completion goes to handleInitResult, which discards the status, and
            // nothing here waits for it.
            MobileAds.initialize(this, MyApplication::handleInitResult);

            AudienceNetworkAds.initialize(this);

            // Observe the process lifecycle.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            // create an instance of the AppOpenAdManager class
            appOpenAdManager = new AppOpenAdManager();
        } catch (Exception e) {
            e.toString();
        }
    }

    public static void handleInitResult(InitializationStatus initResult) {
        checkInitResult(initResult);
    }

    private static final void checkInitResult(InitializationStatus it) {
        // The initialization status is not used.
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!(appOpenAdManager.isShowingAd())) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** Callbacks for the outcome of showing an app open ad. */
    public interface OnShowAdCompleteListener {
        /**
         * Called after a shown ad is dismissed.
         */
        void onShowAdComplete();
        /**
         * Called when the previous load failed or the loaded ad could not be shown.
         */
        void onShowAdFailed();
        /**
         * Called when no ad is loaded or the loaded one is four hours old or older.
         */
        void onShowAdNotLoad();
    }

    /** Shows an app open ad if one is available. */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        // An exception from the manager is caught here, so the caller gets no listener call in
        // that case.
        try {
            appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Holds at most one app open ad. isLoadingAd stops overlapping loads, and isShowingAd stops a
     * second show. loadFailed makes the next show request report failure and retry.
     */
    public final class AppOpenAdManager {

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        /**
         * Epoch milliseconds when the current ad finished loading, or 0 before the first load.
         */
        private long loadTime = 0;
        private boolean isShowingAd = false;
        private boolean loadFailed = false;

        public boolean isShowingAd() {
            return isShowingAd;
        }

        public void setShowingAd(boolean showingAd) {
            isShowingAd = showingAd;
        }

        public boolean getLoadFailed() {
            return loadFailed;
        }

        public void setLoadFailed(boolean loadFailed) {
            this.loadFailed = loadFailed;
        }

        @SuppressLint("VisibleForTests")
        private AdRequest getAdRequest() {
            AdRequest.Builder builder = new AdRequest.Builder();

            return builder.build();
        }

        /**
         * Constructor.
         */
        public AppOpenAdManager() {
        }

        /** Create and load an app open ad. */
        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            try {
                if (isLoadingAd || isAdAvailable()) {
                    return;
                }

                // The flag is raised before load, so a second call made before a load callback
                // arrives returns early.
                isLoadingAd = true;
                AppOpenAd.AppOpenAdLoadCallback loadCallback =
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                isLoadingAd = false;
                                // Recording the time lets isAdAvailable expire this ad four hours
                                // later.
                                loadTime = (new Date()).getTime();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load leaves appOpenAd untouched and only sets
                                // loadFailed for the next show request.
                                isLoadingAd = false;
                                setLoadFailed(true);
                            }
                        };

                AppOpenAd.load(
                        context,
                        getAdRequest(),
                        loadCallback);
            } catch (Exception e) {
                e.toString();
            }
        }

        /** Check if ad exists and can be shown. */
        private boolean isAdAvailable() {
            return (appOpenAd != null) && wasLoadTimeLessThanNHoursAgo();
        }

        /** Check if ad was loaded less than four hours ago. */
        private boolean wasLoadTimeLessThanNHoursAgo() {
            // Example: an ad loaded three hours ago gives 10,800,000 ms, which is below 4 ×
            // 3,600,000 = 14,400,000, so it is still available; at exactly four hours it is not.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * 4));
        }

        /** Show the ad if one isn't already showing. */
        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            try {
                // If the app open ad is already showing, do not show the ad again.
                if (isShowingAd) {
                    return;
                }

                // A load failure is reported once, because the flag is cleared before the retry
                // and the next call checks availability instead.
                if (loadFailed) {
                    onShowAdCompleteListener.onShowAdFailed();
                    setLoadFailed(false);
                    loadAd(activity);
                    return;
                }

                // If the app open ad is not available yet, invoke the callback then load the ad.
                if (!isAdAvailable()) {
                    onShowAdCompleteListener.onShowAdNotLoad();
                    loadAd(activity);
                    return;
                }

                // Both end callbacks clear the ad and the showing flag before notifying the
                // listener, so a show request made from the listener finds no ad; each then starts
                // the next load.
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        try {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            setShowingAd(false);
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        } catch (Exception e) {
                            e.toString();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        try {
                            appOpenAd = null;
                            setShowingAd(false);
                            onShowAdCompleteListener.onShowAdFailed();
                            loadAd(activity);
                        } catch (Exception e) {
                            e.toString();
                        }
                    }

                    // Nothing is needed here, because isShowingAd was already set before show was
                    // called.
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                };

                AppOpenAd ad = this.appOpenAd;
                Objects.requireNonNull(ad);
                ad.setFullScreenContentCallback(fullScreenContentCallback);

                // Setting isShowingAd before show keeps onActivityStarted from replacing
                // currentActivity while the ad is up.
                if (!isShowingAd) {
                    isShowingAd = true;

                    AppOpenAd adToShow = this.appOpenAd;
                    Objects.requireNonNull(adToShow);
                    adToShow.show(activity);
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    } // End of AppOpenAdManager class.
} // End of MyApplication class.
