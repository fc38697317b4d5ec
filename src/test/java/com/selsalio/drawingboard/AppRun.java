/*
 * Robolectric helpers that follow the app's real launch path. runSplash builds SplashA and
 * advances the main looper in 500 ms steps until SplashA starts another activity. start passes
 * that intent to MainActivity and then drains the queued work. Tests call start to get a fully
 * set-up drawing screen, and idle or idleFor to let posted work run before they assert.
 */
package com.selsalio.drawingboard;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Test helper: starts the app the way the launcher does. */
final class AppRun {
    private AppRun() {
    }

    /** Starts SplashA and runs the main looper until it asks for the next screen; returns that request. */
    static Intent runSplash() {
        Activity splash = Robolectric.buildActivity(SplashA.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Up to 60 steps of 500 ms, which is 30 s of simulated time, before the assertion fails.
        for (int i = 0; next == null && i < 60; i++) {
            idleFor(500);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("SplashA did not hand over", next);
        return next;
    }

    /** The drawing screen, started from SplashA as a user starts the app. */
    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, runSplash()).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
