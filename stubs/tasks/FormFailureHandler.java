// Stand-in for the consent SDK's form-load failure callback: hands the error to the gathering listener.
package tasks;

import app.listeners.ConsentGatheringListener;

import privacy.FormError;

public final class FormFailureHandler {
    private final ConsentGatheringListener listener;

    public FormFailureHandler(ConsentGatheringListener listener, int kind) {
        this.listener = listener;
    }

    public void onFailure(FormError error) {
        listener.handleConsentResult(error);
    }
}
