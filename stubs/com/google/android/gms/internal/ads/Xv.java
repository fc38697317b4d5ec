// Stand-in for the Mobile Ads SDK's background load task: performs the native load.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoader;
import r1.W0_2;
import r1.y0_2;

public class Xv implements Runnable {
    private final AdLoader adLoader;
    private final y0_2 configuration;

    public Xv(AdLoader adLoader, int kind, y0_2 configuration) {
        this.adLoader = adLoader;
        this.configuration = configuration;
    }

    @Override
    public void run() {
        adLoader.client.W0(W0_2.a(adLoader.context, configuration));
    }
}
