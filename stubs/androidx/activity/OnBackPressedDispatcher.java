// Stand-in for AndroidX Activity's back-press dispatcher: the newest enabled callback handles the back press.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    /** Adds a callback for the owner's lifetime. */
    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        // The owner is ignored and the callback is never removed, unlike AndroidX, which removes
        // it once the owner is destroyed.
        callbacks.add(callback);
    }

    /** Returns false when no enabled callback took the back press. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
