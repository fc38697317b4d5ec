/*
 * Robolectric tests, with native graphics, of YeeStudioDrawView as MainActivity uses it: strokes,
 * taps, pinch zoom and pan, undo, redo, clear, the eraser, icon colour, and the storage permission
 * prompt. Settings are put into Pref before AppRun.start so that the new screen picks them up. ev
 * builds multi-pointer MotionEvents on a clock that advances 20 ms per event. touch and pinch
 * script gestures from those events, and lines and the assert helpers read pixels back from the
 * pad bitmap.
 */
package com.selsalio.drawingboard;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import com.selsalio.drawingboard.view.YeeStudioDrawView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    /**
     * Event time shared by every ev call in a test, so each event comes 20 ms after the previous
     * one.
     */
    private long time;

    @Test
    public void drawsInStoredPenColourAlphaWidthAndTapLeavesDot() {
        // Blue at alpha 128 with width 30, so the line drawn at y = 100 covers roughly y = 85 to
        // 115.
        prefs().edit().putInt("pancolor", Color.BLUE).putInt("panalpha", 128).putInt("panstroke", 30).apply();
        YeeStudioDrawView pad = pad(AppRun.start());
        touch(pad, 20, 100, 280, 100);
        touch(pad, 150, 300, 150, 300);
        Bitmap b = pad.getBitmap();
        // y = 112 lies inside the 15 px half-width, and y = 118 lies outside it.
        assertHalfBlue(b.getPixel(150, 112));
        assertEquals(Color.WHITE, b.getPixel(150, 118));
        // the tap's 1x2 dot outline reaches 2 px below a plain round cap
        assertHalfBlue(b.getPixel(150, 316));
    }

    @Test
    public void twoFingersZoomWithinOneToFourAndPanStaysInBounds() {
        YeeStudioDrawView pad = pad(AppRun.start());
        pinch(pad, 92, 137, 212, 317, 2, 2, 302, 452);
        // Each pinch spreads the fingers from about 216 px apart to 541 px, a ratio of 2.5; two
        // pinches would give 6.25, which is capped at 4. With the pivot at 0, keeping the focus
        // fixed at scale 4 needs translations of 152 × (1 − 4) = −456 and 227 × (1 − 4) = −681.
        pinch(pad, 92, 137, 212, 317, 2, 2, 302, 452);
        // capped at 4; the focus (152, 227) stays under the fingers
        assertZoom(pad, 4, -456, -681);
        // one finger pans while zoomed; a pan past the left edge stops at it
        touch(pad, 100, 100, 700, 130);
        // The drag moves by +600 and +30: x would reach −456 + 600 = 144 but is clamped to 0 at
        // the left edge, and y becomes −681 + 30 = −651.
        assertZoom(pad, 4, 0, -651);
        // zooming out towards the top right would push the pad right and up; it stays in bounds
        pinch(pad, 302, 2, 2, 452, 302, 2, 178, 176);
        pinch(pad, 302, 2, 2, 452, 302, 2, 178, 176);
        assertZoom(pad, 1, 0, 0);
    }

    @Test
    public void fingerLeftFromPinchDrawsNothing() {
        YeeStudioDrawView pad = pad(AppRun.start());
        // Pointer index 1 is encoded into the action, as ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // for the second finger require.
        int second = 1 << ACTION_POINTER_INDEX_SHIFT;
        pad.dispatchTouchEvent(ev(ACTION_DOWN, 20, 100));
        pad.dispatchTouchEvent(ev(ACTION_POINTER_DOWN | second, 20, 100, 280, 300));
        pad.dispatchTouchEvent(ev(ACTION_MOVE, 20, 100, 150, 200));
        pad.dispatchTouchEvent(ev(ACTION_POINTER_UP | second, 20, 100, 150, 200));
        // After the second finger lifts, the first keeps moving along y = 100 through x = 85, 150,
        // 215 and 280, and none of that movement may draw.
        for (int x = 85; x <= 280; x += 65) {
            pad.dispatchTouchEvent(ev(ACTION_MOVE, x, 100));
        }
        pad.dispatchTouchEvent(ev(ACTION_UP, 280, 100));
        // the next one-finger stroke draws again
        touch(pad, 20, 200, 280, 200);
        // Only the line at y = 200 is present, so the leftover finger's movement at y = 100 left
        // no mark.
        assertEquals("010", lines(pad));
    }

    @Test
    public void undoRedoAndNewStrokeDropsRedo() {
        MainActivity main = AppRun.start();
        YeeStudioDrawView pad = pad(main);
        touch(pad, 20, 100, 280, 100);
        touch(pad, 20, 200, 280, 200);
        main.findViewById(R.id.undobutton).performClick();
        // Undo removes the latest stroke, the one at y = 200, and leaves the one at y = 100.
        assertEquals("100", lines(pad));
        main.findViewById(R.id.redobutton).performClick();
        assertEquals("110", lines(pad));
        main.findViewById(R.id.undobutton).performClick();
        // A new stroke after an undo empties the redo history, so the redo below has nothing to
        // restore and the line at y = 200 stays gone.
        touch(pad, 20, 300, 280, 300);
        main.findViewById(R.id.redobutton).performClick();
        assertEquals("101", lines(pad));
    }

    @Test
    public void clearThenUndoBringsEveryStrokeBack() {
        MainActivity main = AppRun.start();
        YeeStudioDrawView pad = pad(main);
        touch(pad, 20, 100, 280, 100);
        touch(pad, 20, 200, 280, 200);
        main.findViewById(R.id.clearbutton).performClick();
        assertEquals("000", lines(pad));
        // A single undo after clear restores both strokes, so a clear is undone as one step.
        main.findViewById(R.id.undobutton).performClick();
        assertEquals("110", lines(pad));
    }

    @Test
    public void eraserDrawsBackgroundAtEraserWidthAndTogglesBack() {
        // Eraser width 40, which is a half-width of 20, and a yellow background for the eraser to
        // paint with.
        prefs().edit().putInt("background", Color.YELLOW).putInt("eraserstroke", 40).apply();
        MainActivity main = AppRun.start();
        YeeStudioDrawView pad = pad(main);
        ImageView eraser = main.findViewById(R.id.eraserbutton);
        touch(pad, 20, 100, 280, 100);
        eraser.performClick();
        assertEquals(R.drawable.eraser_line, res(eraser.getBackground()));
        // Erasing down x = 150 at width 40 covers x = 130 to 170, so (165, 100) turns yellow while
        // (180, 100) keeps the black line.
        touch(pad, 150, 50, 150, 150);
        eraser.performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) eraser.getBackground()).getColor());
        // Back on the pen at the default width of 10: x = 250 is drawn, while x = 258 lies past
        // the 5 px half-width and shows yellow.
        touch(pad, 250, 250, 250, 350);
        Bitmap b = pad.getBitmap();
        assertEquals(Color.YELLOW, b.getPixel(165, 100));
        assertEquals(Color.BLACK, b.getPixel(180, 100));
        assertEquals(Color.BLACK, b.getPixel(250, 300));
        assertEquals(Color.YELLOW, b.getPixel(258, 300));
    }

    @Test
    public void iconsBlackOnLightAndWhiteOnDarkBackground() {
        ImageView pen = AppRun.start().findViewById(R.id.linecolorbutton);
        assertEquals(R.drawable.pen_black, res(pen.getDrawable()));
        // DKGRAY counts as a dark background, so the next start shows the white pen icon.
        prefs().edit().putInt("background", Color.DKGRAY).apply();
        pen = AppRun.start().findViewById(R.id.linecolorbutton);
        assertEquals(R.drawable.pen, res(pen.getDrawable()));
    }

    @Test
    public void asksForStoragePermissionUntilGranted() {
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        Activity main = AppRun.start();
        assertArrayEquals(new String[] {write}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(write);
        // After the permission is granted, a fresh start requests nothing, so the new activity's
        // last requested permission is null.
        assertNull(shadowOf(AppRun.start()).getLastRequestedPermission());
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Pref", 0);
    }

    private static YeeStudioDrawView pad(Activity main) {
        return main.findViewById(R.id.scratch_pad);
    }

    private static int res(Drawable d) {
        // The resource id the drawable was created from, as recorded by Robolectric's shadow.
        return shadowOf(d).getCreatedFromResId();
    }

    /** 1 where the pen line at y = 100, 200, 300 shows at x = 150. */
    private static String lines(YeeStudioDrawView pad) {
        Bitmap b = pad.getBitmap();
        String s = "";
        for (int y = 100; y <= 300; y += 100) {
            // Any pixel that is not white counts as a line, so strokes that are half transparent
            // or coloured also count.
            s += b.getPixel(150, y) == Color.WHITE ? "0" : "1";
        }
        return s;
    }

    /** Blue at alpha 128 over the white pad. */
    private static void assertHalfBlue(int pixel) {
        // Blue at alpha 128 over white gives red and green of 255 × (1 − 128/255) ≈ 127 while blue
        // stays 255; the tolerance of 2 absorbs rounding.
        assertEquals(127, Color.red(pixel), 2);
        assertEquals(127, Color.green(pixel), 2);
        assertEquals(255, Color.blue(pixel));
    }

    private static void assertZoom(YeeStudioDrawView pad, float scale, float x, float y) {
        assertEquals(scale, pad.getScaleX(), 0.01);
        assertEquals(scale, pad.getScaleY(), 0.01);
        // A pivot X of 0 anchors scaling at the left edge, so the translation alone decides where
        // the zoomed pad sits.
        assertEquals(0, pad.getPivotX(), 0.01);
        assertEquals(x, pad.getTranslationX(), 0.5);
        assertEquals(y, pad.getTranslationY(), 0.5);
    }

    private void touch(YeeStudioDrawView pad, float x1, float y1, float x2, float y2) {
        pad.dispatchTouchEvent(ev(ACTION_DOWN, x1, y1));
        // When the start equals the end, no moves are sent, which makes a tap: DOWN and then UP at
        // one point.
        if (x1 != x2 || y1 != y2) {
            for (int i = 1; i <= 4; i++) {
                // Four moves in quarter steps, so a stroke from x = 20 to 280 passes through x =
                // 85, 150, 215 and 280.
                pad.dispatchTouchEvent(ev(ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4));
            }
        }
        pad.dispatchTouchEvent(ev(ACTION_UP, x2, y2));
    }

    /** Fingers from (ax, ay) and (bx, by) to (cx, cy) and (dx, dy). */
    private void pinch(YeeStudioDrawView pad, float ax, float ay, float bx, float by,
            float cx, float cy, float dx, float dy) {
        int second = 1 << ACTION_POINTER_INDEX_SHIFT;
        pad.dispatchTouchEvent(ev(ACTION_DOWN, ax, ay));
        pad.dispatchTouchEvent(ev(ACTION_POINTER_DOWN | second, ax, ay, bx, by));
        // Ten moves with f from 0.1 to 1.0; the 1.05 bound makes sure the float sum that lands
        // near 1.0 still counts.
        for (float f = 0.1f; f < 1.05f; f += 0.1f) {
            pad.dispatchTouchEvent(ev(ACTION_MOVE, ax + (cx - ax) * f, ay + (cy - ay) * f,
                    bx + (dx - bx) * f, by + (dy - by) * f));
        }
        // The second finger lifts first, so the last event is a one-finger UP at (cx, cy).
        pad.dispatchTouchEvent(ev(ACTION_POINTER_UP | second, cx, cy, dx, dy));
        pad.dispatchTouchEvent(ev(ACTION_UP, cx, cy));
    }

    private MotionEvent ev(int action, float... xy) {
        // xy holds one x, y pair per pointer, and each pointer's id equals its index.
        int n = xy.length / 2;
        PointerProperties[] p = new PointerProperties[n];
        PointerCoords[] c = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new PointerProperties();
            p[i].id = i;
            c[i] = new PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        time += 20;
        // The down time stays 0 for every event; x and y precision are 1, and meta state, buttons,
        // device, edge flags, source and flags are all 0.
        return MotionEvent.obtain(0, time, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
