// Stand-in for AndroidX Activity's back-press dispatcher: the newest enabled callback handles the back press.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import b.m_2;

public final class OnBackPressedDispatcher {
    private final List<m_2> callbacks = new ArrayList<>();

    /** Adds a callback for the owner's lifetime. */
    public void a(Activity owner, m_2 callback) {
        callbacks.add(callback);
    }

    /** Returns false when no enabled callback took the back press. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            m_2 callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
