// Stand-in for an obfuscated SDK class used twice: product-details query parameters, and the consent form-loaded listener.
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import app.listeners.ConsentGatheringListener;

import java.util.List;

public final class Q1_2 {
    /** Query role: the product type, e.g. "inapp". */
    public String t;
    /** Query role: the product ids, in the order asked. */
    public List<String> u;
    /** Listener role: the activity the form would show in, and the listener it would report to. */
    public final Activity activity;
    public final ConsentGatheringListener listener;

    public Q1_2(int kind) {
        this.activity = null;
        this.listener = null;
    }

    public Q1_2(Activity activity, int kind, ConsentGatheringListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
