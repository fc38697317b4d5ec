// Stand-in for AndroidX Core's drawable lookup: the platform call it wraps.
package D;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
