// Stand-in for the Mobile Ads SDK's feature flag: a value a test may change (flags here default to false).
package com.google.android.gms.internal.ads;

public class AdsFlag {
    public volatile Object value;

    public AdsFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
