// Stand-in for the Mobile Ads SDK's native ad asset source.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class l9 {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Drawable media;
    private final String price;
    private final String store;
    private final double starRating;
    private final String advertiser;

    /** starRating -1.0 means none; any text or the media may be null. */
    public l9(String headline, String body, String callToAction, Drawable media, String price,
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

    public String w() throws RemoteException {
        return headline;
    }

    public Drawable i() throws RemoteException {
        return media;
    }

    public String o() throws RemoteException {
        return body;
    }

    public String q() throws RemoteException {
        return callToAction;
    }

    public String G() throws RemoteException {
        return price;
    }

    public String y() throws RemoteException {
        return store;
    }

    public double b() throws RemoteException {
        return starRating;
    }

    public String n() throws RemoteException {
        return advertiser;
    }
}
