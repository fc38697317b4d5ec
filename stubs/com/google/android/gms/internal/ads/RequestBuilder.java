// Stand-in for the Mobile Ads SDK's request builder: the test device ids.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public class RequestBuilder {
    public final Set<String> testDeviceIds = new HashSet<>();
}
