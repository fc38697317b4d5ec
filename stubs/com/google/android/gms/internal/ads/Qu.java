// Stand-in for a Mobile Ads SDK broadcast receiver: nothing to do here.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Qu extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
