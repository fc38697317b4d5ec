// Stand-in for AndroidX ViewBinding's ViewBindings: finds a child view by id (null when missing).
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // This can match the root itself, unlike AndroidX, which searches only below it.
        return rootView.findViewById(id);
    }
}
