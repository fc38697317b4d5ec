// Stand-in for the Mobile Ads SDK's request data, built from a RequestBuilder; the stand-in loader serves any device.
package com.google.android.gms.internal.ads;

public class RequestData {
    public RequestData(RequestBuilder builder) {
    }
}
