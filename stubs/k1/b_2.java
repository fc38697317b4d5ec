// Stand-in for the Mobile Ads SDK's ad listener: the app overrides what it needs.
package k1;

import adcore.AdLoadError;

public abstract class b_2 {
    public void onAdFailedToLoad(AdLoadError error) {
    }
}
