// Stand-in for the Audience Network SDK's dex-load error reporter: logs the issue.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.util.Log;

public class DexLoadErrorReporter {
    public static void reportDexLoadingIssue(Context context, String message, double samplingRate) {
        Log.w("DexLoadErrorReporter", message);
    }
}
