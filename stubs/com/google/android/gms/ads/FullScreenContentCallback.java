// Stand-in for the Mobile Ads SDK's full-screen content callback: the app overrides what it needs.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    /**
     * The SDK's onAdClicked and onAdImpression hooks are absent here.
     */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
