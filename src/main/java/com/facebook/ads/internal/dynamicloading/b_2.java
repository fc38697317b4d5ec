/*
 * Static helpers that each wrap a single platform call. They register broadcast receivers as not
 * exported, create or look up the offline notification channel, read a sticky broadcast, set a
 * configuration's colour mode, and return fixed timing values. No state is kept between calls.
 * Callers pass in the context, manager, channel or configuration they own.
 */
package com.facebook.ads.internal.dynamicloading;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.google.android.gms.internal.ads.Qu;

import common.Timeouts;

import java.time.Duration;

import receivers.StateReceiver;

public abstract class b_2 {
    public static void n(Context context, Qu receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching the receiver.
        // The same registration is repeated for each receiver type.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void j() {
    }

    public static void s() {
    }

    public static void m(Context context, StateReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void t(Context context, StateReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void u(Context context, StateReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void k(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static NotificationChannel e(int importance) {
        // The channel id here must match the one f looks up, or f returns null for a channel
        // created by e.
        NotificationChannel channel = new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
        return channel;
    }

    public static NotificationChannel f(NotificationManager manager) {
        NotificationChannel channel = manager.getNotificationChannel("offline_notification_channel");
        return channel;
    }

    public static Intent g(Context context, IntentFilter filter) {
        // A null receiver registers nothing and returns the current sticky Intent matching the
        // filter, or null when none has been sent.
        Intent intent = context.registerReceiver((BroadcastReceiver) null, filter, Context.RECEIVER_NOT_EXPORTED);
        return intent;
    }

    public static Duration i() {
        Duration interval = Duration.ofMinutes(30L);
        return interval;
    }

    public static void o(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static long d() {
        return Timeouts.DEFAULT.toMillis();
    }
}
