// Stand-in for the consent SDK's storage: the consent status in one SharedPreferences file, "consent".
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public static final String CONSENT_STATUS = "consent_status";
    public static final String PRIVACY_OPTIONS_STATUS = "privacy_options_requirement_status";

    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        this.preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** The stored consent status ("NOT_REQUIRED", "REQUIRED", "OBTAINED"), or null when none is stored. */
    public String status() {
        return preferences.getString(CONSENT_STATUS, null);
    }

    public void storeNotRequired() {
        preferences.edit()
                .putString(CONSENT_STATUS, "NOT_REQUIRED")
                .putString(PRIVACY_OPTIONS_STATUS, "NOT_REQUIRED")
                .apply();
    }
}
