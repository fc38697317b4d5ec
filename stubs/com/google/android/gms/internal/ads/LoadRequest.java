// Stand-in for the Mobile Ads SDK's native load request, made for a request's data; the stand-in loader reads nothing
// from it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class LoadRequest {
    public static LoadRequest from(Context context, RequestData data) {
        return new LoadRequest();
    }
}
