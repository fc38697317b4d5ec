/*
 * Passes two unrelated callbacks to static MainActivity handlers, together with the activity given
 * at construction: a loaded native ad goes to onNativeAdLoaded and an activity result goes to
 * onImagePicked.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selsalio.drawingboard.MainActivity;

public final class AdLoadCallbacks implements ActivityResultCallback, NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;
    
    public AdLoadCallbacks(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        MainActivity.onNativeAdLoaded(activity, nativeAd);
    }
    
    @Override
    public void onActivityResult(Object result) {
        // The result must be an ActivityResult, or the cast throws before reaching the activity.
        MainActivity.onImagePicked(activity, (ActivityResult) result);
    }
}
