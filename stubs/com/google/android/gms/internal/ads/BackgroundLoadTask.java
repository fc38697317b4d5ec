// Stand-in for the Mobile Ads SDK's background load task: performs the native load.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoader;

public class BackgroundLoadTask implements Runnable {
    private final AdLoader adLoader;
    private final RequestData data;

    public BackgroundLoadTask(AdLoader adLoader, RequestData data) {
        this.adLoader = adLoader;
        this.data = data;
    }

    @Override
    public void run() {
        adLoader.client.load(LoadRequest.from(adLoader.context, data));
    }
}
