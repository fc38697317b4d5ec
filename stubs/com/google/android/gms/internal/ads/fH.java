// Stand-in for compat helpers: the storage-permission check and request, and the toolbar button's plain colour.
package com.google.android.gms.internal.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

public final class fH {
    private fH() {
    }

    public static int d(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void y(Activity activity) {
        activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void z(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }

    public static int B(Context context) {
        return context.getColor(android.R.color.transparent);
    }
}
