// Stand-in for AndroidX Activity's back-press callback.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * Fixed at construction here; AndroidX's class can change it later through setEnabled.
     */
    private final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
