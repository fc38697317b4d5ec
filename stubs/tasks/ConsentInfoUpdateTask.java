// Stand-in for the consent SDK's info update: no consent server here, so a missing status becomes "not required".
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentComponent;
import consent.ConsentStore;

import privacy.FormError;

import requests.ConsentRequestSettings;

public final class ConsentInfoUpdateTask implements Runnable {
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private final ConsentComponent component;
    private final SuccessListener onSuccess;

    public ConsentInfoUpdateTask(ConsentComponent component, Activity activity, ConsentRequestSettings settings,
            SuccessListener onSuccess, FailureListener onFailure, int kind, boolean flag) {
        // onFailure is never kept or called here, while the consent SDK reports a failed update
        // through it.
        this.component = component;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentStore store = (ConsentStore) component.storageProvider.get();
        if (store.status() == null) {
            store.storeNotRequired();
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
