// Stand-in for the Mobile Ads SDK's app-open ad load callback.
package appopen;

import adcore.AdLoadError;

public abstract class OpenAdLoadCallback {
    public void onAdLoaded(OpenAd ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
