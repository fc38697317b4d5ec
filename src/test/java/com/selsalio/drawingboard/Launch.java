/*
 * Does the launcher's part in a Robolectric run and leaves a PNG image of the first real screen.
 * AppRun.runSplash returns the intent the splash asks for next. Its component class name is loaded
 * by reflection, then built and set up with that same intent. The decor view is drawn into a
 * bitmap of its own laid-out size and written to disk.
 */
package com.selsalio.drawingboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): does the launcher's part. It starts SplashA, runs the main looper until SplashA asks
 * for the next screen, starts that screen, prints which one shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Intent next = AppRun.runSplash();
        // Class.forName throws if the name is unknown, and asSubclass throws ClassCastException if
        // the class is not an Activity. An intent without an explicit component would fail
        // earlier, on getComponent().
        Class<? extends Activity> screenClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        // Idling lets posted work in the new screen run before its name is printed and it is
        // drawn.
        AppRun.idle();
        System.out.println("Screen shown: " + screen.getClass().getSimpleName());

        View root = screen.getWindow().getDecorView();
        // The size comes from the layout done by setup(); a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create the
        // target directory, so it must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
