/*
 * Wraps a consent-complete listener so that the form result, which may be an error, is handed
 * along with that listener to GoogleMobileAdsConsentManager.notifyListenerConsentDone.
 */
package app.listeners;

import com.selsalio.drawingboard.GoogleMobileAdsConsentManager;

import privacy.FormError;

public final class ConsentGatheringListener {
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;
    
    public ConsentGatheringListener(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }
    
    public final void handleConsentResult(FormError error) {
        GoogleMobileAdsConsentManager.notifyListenerConsentDone(listener, error);
    }
}
