// Stand-in for AndroidX helpers: u finds a child view by id (null when missing), w looks up a drawable.
package Q3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T u(View root, int id) {
        return root.findViewById(id);
    }

    public static Drawable w(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
