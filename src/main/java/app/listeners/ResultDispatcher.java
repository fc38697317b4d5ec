/*
 * Sends an ads SDK InitializationStatus to one of two static handlers: kind 0 to
 * MainActivity.onMobileAdsInitialized, and any other kind to MyApplication.handleInitResult.
 */
package app.listeners;

import com.selsalio.drawingboard.MainActivity;
import com.selsalio.drawingboard.MyApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;

public final class ResultDispatcher {
    public final int kind;
    
    public ResultDispatcher(int kind) {
        this.kind = kind;
    }
    
    public final void dispatchResult(InitializationStatus result) {
        switch (kind) {
            case 0:
                MainActivity.onMobileAdsInitialized(result);
                break;
            default:
                MyApplication.handleInitResult(result);
                break;
        }
    }
}
