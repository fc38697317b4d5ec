// Stand-in for the Mobile Ads SDK's interstitial load callback.
package m1;

import adcore.AdLoadError;

public abstract class a_2 {
    public a_2() {
    }

    public void onAdLoaded(w1.a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
