/*
 * Keeps the remove-ads flag in a private SharedPreferences file under the key "no_ads".
 */
package com.selsalio.drawingboard;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppStorage {
    private final SharedPreferences pref;

    public AppStorage(Context context) {
        this.pref = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
    }

    public final boolean purchasedRemoveAds() {
        return !this.pref.getBoolean("no_ads", false);
    }

    public final void setPurchasedRemoveAds(boolean purchased) {
        SharedPreferences.Editor editor = this.pref.edit();
        String key = "no_ads";
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.putBoolean(key, purchased).apply();
    }
}
