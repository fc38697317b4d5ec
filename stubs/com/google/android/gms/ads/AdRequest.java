// Stand-in for the Mobile Ads SDK's ad request and its builder: nothing to configure here.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
