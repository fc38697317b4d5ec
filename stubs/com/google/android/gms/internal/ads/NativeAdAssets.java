// Stand-in for the Mobile Ads SDK's native ad asset source.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class NativeAdAssets {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Drawable media;
    private final String price;
    private final String store;
    private final double starRating;
    private final String advertiser;

    /** starRating -1.0 means none; any text or the media may be null. */
    public NativeAdAssets(String headline, String body, String callToAction, Drawable media, String price,
            String store, double starRating, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.media = media;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    /**
     * These getters only return the constructor's values and never raise the RemoteException they
     * declare.
     */
    public String getHeadline() throws RemoteException {
        return headline;
    }

    public Drawable getMedia() throws RemoteException {
        return media;
    }

    public String getBody() throws RemoteException {
        return body;
    }

    public String getCallToAction() throws RemoteException {
        return callToAction;
    }

    public String getPrice() throws RemoteException {
        return price;
    }

    public String getStore() throws RemoteException {
        return store;
    }

    public double getStarRating() throws RemoteException {
        return starRating;
    }

    public String getAdvertiser() throws RemoteException {
        return advertiser;
    }
}
