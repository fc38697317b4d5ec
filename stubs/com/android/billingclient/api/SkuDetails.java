// Stand-in for the billing library's product details: its JSON as given.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject json;

    public SkuDetails(String json) {
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            // Unchecked here, whereas Play Billing's constructor declares JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    /** The product type, e.g. "inapp". */
    public String getType() {
        return json.optString("type");
    }
}
