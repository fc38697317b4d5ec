/*
 * Runs the ad consent flow for one activity: it refreshes the consent information, then either
 * reports at once or loads a consent form. gatherConsent marks an update as requested under the
 * information's lock and queues a ConsentInfoUpdateTask on the updater's worker. The task's
 * success callback calls runConsentGathering, and its error callback hands the FormError to the
 * listener. runConsentGatheringImpl reports straight away when ads can already be requested;
 * otherwise it wires providers for a form and starts loading it. getCanRequestAds and
 * isPrivacyOptionsRequired read the same consent information.
 */
package com.selsalio.drawingboard;

import android.app.Activity;

import app.listeners.ConsentGatheringListener;

import consent.BridgeProvider;
import consent.CachedProvider;
import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentFormConfig;
import consent.ConsentFormLoader;
import consent.ConsentInformationImpl;
import consent.DelegateProvider;
import consent.FormBridge;
import consent.FormComponentFactory;
import consent.FormLoadOperation;
import consent.FormLoadSuccessListener;
import consent.FormStorage;
import consent.InstanceProvider;
import consent.ThreadGuard;

import forms.ConsentFormFactory;

import java.util.concurrent.Executor;

import privacy.ConsentInformation;
import privacy.FormError;

import requests.ConsentRequestSettings;

import tasks.ConsentInfoUpdateTask;
import tasks.FormFailureHandler;

public final class GoogleMobileAdsConsentManager {

    private final ConsentInformation consentInformation;
    private final Activity activity;

    /**
     * This is the single callback for the end of consent gathering, and on the update failure path
     * it receives the update's FormError unchanged.
     */
    public interface OnConsentGatheringCompleteListener {
        public void consentGatheringComplete(FormError consentError);
    }

    public GoogleMobileAdsConsentManager(Activity activity) {
        // The provider's result is cast to ConsentInformationImpl, and every later method repeats
        // that cast on the stored field, so another type would throw ClassCastException.
        ConsentInformationImpl consentInformation = (ConsentInformationImpl) ConsentComponent.of(activity).consentInformationProvider.get();
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    /**
     * Both public notifiers forward to private helpers with identical bodies that call
     * consentGatheringComplete with the given error.
     */
    public static void notifyListenerConsentResult(final OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, final FormError consentResult) {
        deliverConsentResult(onConsentGatheringCompleteListener, consentResult);
    }

    public static void notifyListenerConsentDone(final OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, final FormError consentResult) {
        deliverConsentDone(onConsentGatheringCompleteListener, consentResult);
    }

    /**
     * updateRequested is set under the information's lock before the task is queued. Once it is
     * set, isPrivacyOptionsRequired reads the stored status instead of answering false at once.
     */
    public void gatherConsent(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        ConsentRequestSettings debugSettings = new ConsentRequestSettings(2);

        ConsentInformationImpl information = (ConsentInformationImpl) consentInformation;
        synchronized (information.lock) {
            information.updateRequested = true;
        }
        ConsentComponent updater = information.updater;
        // The task is handed to the updater's worker, cast to Executor. The first lambda is the
        // success callback that moves on to form gathering, and the second is the error callback.
        ConsentInfoUpdateTask updateTask = new ConsentInfoUpdateTask(
                updater,
                activity,
                debugSettings,
                () -> { // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    runConsentGathering(this, onConsentGatheringCompleteListener);

                },
                formError -> {
                    // Handle the error.
                    notifyListenerConsentResult(onConsentGatheringCompleteListener, formError);
                },
                1,
                false);
        ((Executor) updater.worker).execute(updateTask);
    }

    public boolean getCanRequestAds() {
        return ((ConsentInformationImpl) consentInformation).canRequestAds();
    }

    /**
     * Until gatherConsent has set updateRequested, this returns false without reading storage.
     * After that, the stored privacy_options_requirement_status decides. "REQUIRED" maps to 3 and
     * returns true. "NOT_REQUIRED" maps to 2, and a missing key defaults to "UNKNOWN", which maps
     * to 1; both return false. Any other stored text throws IllegalArgumentException with the
     * value appended.
     */
    public boolean isPrivacyOptionsRequired() {
        ConsentInformationImpl consentInformation = (ConsentInformationImpl) this.consentInformation;
        boolean updateRequested;
        synchronized (consentInformation.lock) {
            updateRequested = consentInformation.updateRequested;
        }
        // Status codes: 1 unknown, 2 not required, 3 required.
        int status;
        if (updateRequested) {
            String name = consentInformation.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN");
            if (name == null) {
                throw new NullPointerException("Name is null");
            }
            if (!name.equals("UNKNOWN")) {
                if (name.equals("NOT_REQUIRED")) {
                    status = 2;
                } else {
                    if (!name.equals("REQUIRED")) {
                        throw new IllegalArgumentException("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus."
                                .concat(name));
                    }
                    status = 3;
                }
            } else {
                status = 1;
            }
        } else {
            status = 1;
        }
        return status == 3;
    }

    /**
     * This is the public entry that gatherConsent's success callback uses; it forwards to the
     * private implementation.
     */
    public static void runConsentGathering(GoogleMobileAdsConsentManager googleMobileAdsConsentManager, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        runConsentGatheringImpl(googleMobileAdsConsentManager, onConsentGatheringCompleteListener);
    }

    /**
     * Consent information is fetched again through ConsentComponent instead of the manager's
     * field. The listener is wrapped once in a ConsentGatheringListener, which both the skip path
     * and the form load listeners receive.
     */
    private static final void runConsentGatheringImpl(GoogleMobileAdsConsentManager manager, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        Activity activity = manager.activity;
        ConsentGatheringListener dismissedListener = new ConsentGatheringListener(onConsentGatheringCompleteListener);

        // Without a need for consent the form is skipped; otherwise it is built and shown.
        if (((ConsentInformationImpl) ConsentComponent.of(activity).consentInformationProvider.get()).canRequestAds()) {
            dismissedListener.handleConsentResult(null);
        } else {
            ConsentFormLoader formLoader = (ConsentFormLoader) ConsentComponent.of(activity).formLoaderProvider.get();
            ThreadGuard.check();
            FormLoadSuccessListener loadSuccessListener = new FormLoadSuccessListener(activity, dismissedListener);
            FormFailureHandler loadFailureListener = new FormFailureHandler(dismissedListener, 18);
            ThreadGuard.check();
            ConsentFormConfig config = formLoader.formConfig.get();
            // Without a form config, the failure handler receives a FormError built from a
            // ConsentError, and no form is built.
            if (config == null) {
                loadFailureListener.onFailure(new ConsentError(3, "No available form can be built.").toFormError());
            } else {
                // The bridge needs the load operation provider, and the form factory needs the
                // bridge provider. loadOperationProvider therefore starts with no delegate, and
                // the cached form provider is assigned to it afterwards, which closes that loop.
                FormComponentFactory factory = (FormComponentFactory) formLoader.factoryProvider.get();
                ConsentComponent component = factory.component;
                InstanceProvider applicationProvider = component.applicationProvider;
                CachedProvider contextProvider = CachedProvider.wrap(new DelegateProvider(applicationProvider, 1));
                InstanceProvider configProvider = new InstanceProvider(config);
                DelegateProvider loadOperationProvider = new DelegateProvider();
                InstanceProvider application = component.applicationProvider;
                CachedProvider storageProvider = component.storageProvider;
                FormStorage formStorage = component.formStorage;
                CachedProvider worker = (CachedProvider) component.worker;
                FormBridge bridge = new FormBridge(application, contextProvider, storageProvider, formStorage, loadOperationProvider, worker);
                BridgeProvider bridgeProvider = new BridgeProvider(contextProvider, bridge);
                CachedProvider formProvider = CachedProvider.wrap(new ConsentFormFactory(application, component.viewProvider, contextProvider, worker, configProvider, bridgeProvider));
                // The delegate can only be set once.
                if (loadOperationProvider.delegate != null) {
                    throw new IllegalStateException();
                }
                // The delegate provider's get is then cast to FormLoadOperation and started with
                // the success and failure listeners built above.
                loadOperationProvider.delegate = formProvider;
                ((FormLoadOperation) loadOperationProvider.get()).start(loadSuccessListener, loadFailureListener);
            }
        }
    }

    private static final void deliverConsentResult(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError consentError) {
        onConsentGatheringCompleteListener.consentGatheringComplete(consentError);
    }

    private static final void deliverConsentDone(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError consentError) {
        onConsentGatheringCompleteListener.consentGatheringComplete(consentError);
    }
}
