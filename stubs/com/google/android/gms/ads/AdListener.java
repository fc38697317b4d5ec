// Stand-in for the Mobile Ads SDK's ad listener: the app overrides what it needs.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only the failure hook exists here; the SDK's class also has onAdLoaded, onAdClicked and
     * others.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
