// Stand-in for the Mobile Ads SDK's native ad loader and its builder: no ad server here; a load delivers an ad a test
// served, else "no fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderClient;
import com.google.android.gms.internal.ads.LoadedNativeAd;

import java.util.ArrayDeque;

public class AdLoader {
    private static final ArrayDeque<LoadedNativeAd> served = new ArrayDeque<>();

    public final Context context;
    public final AdLoaderClient client;

    private AdLoader(Context context, AdLoaderClient client) {
        this.context = context;
        this.client = client;
    }

    /** Test hook: queues one native ad; the next load takes it. */
    public static synchronized void serve(LoadedNativeAd ad) {
        served.add(ad);
    }

    public static synchronized LoadedNativeAd next() {
        return served.poll();
    }

    public static class Builder {
        private final Context context;
        public final AdLoaderClient client = new AdLoaderClient();

        /**
         * The ad unit id is ignored here, so it never changes which ad a load gets.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public AdLoader build() {
            return new AdLoader(context, client);
        }
    }
}
