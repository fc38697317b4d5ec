// Stand-in for the Mobile Ads SDK's full-screen content callback: the app overrides what it needs.
package adcore;

public abstract class FullScreenCallback {
    public FullScreenCallback() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
