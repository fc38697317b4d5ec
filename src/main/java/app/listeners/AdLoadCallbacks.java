package app.listeners;

import ads.NativeAdListener;

import com.google.android.gms.internal.ads.Kb;
import com.selsalio.drawingboard.MainActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Both callbacks route to static MainActivity handlers with the activity captured here.
 */
public final class AdLoadCallbacks implements ActivityResultCallback, NativeAdListener {
    public final MainActivity activity;
    
    public AdLoadCallbacks(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onNativeAdLoaded(Kb nativeAd) {
        MainActivity.onNativeAdLoaded(activity, nativeAd);
    }
    
    @Override
    public void onActivityResult(Object result) {
        // The result must be an ActivityResult, or the cast throws before reaching the activity.
        MainActivity.onImagePicked(activity, (ActivityResult) result);
    }
}
