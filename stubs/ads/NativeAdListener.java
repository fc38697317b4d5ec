// Stand-in for the Mobile Ads SDK's native-ad-loaded listener.
package ads;

import com.google.android.gms.internal.ads.Kb;

public interface NativeAdListener {
    void onNativeAdLoaded(Kb nativeAd);
}
