// Stand-in for the Mobile Ads SDK's media-player masking timeline constants: the uid of its one period.
package com.google.android.gms.internal.ads;

public class MaskingTimeline {
    public static final Object MASKING_EXTERNAL_PERIOD_UID = new Object();
}
