// Stand-in for AndroidX Core's ContextCompat/ActivityCompat helpers: the platform calls they wrap.
package C;

import android.app.Activity;
import android.content.Context;

public final class k_2 {
    private k_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static void i(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
