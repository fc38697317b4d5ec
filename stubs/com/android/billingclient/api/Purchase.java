// Stand-in for the billing library's purchase: its JSON as given.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject json;

    public Purchase(String json) {
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            // Bad JSON fails unchecked here, whereas Play Billing's constructor throws the checked
            // JSONException.
            throw new IllegalArgumentException(e);
        }
    }
}
