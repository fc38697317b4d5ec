/*
 * Robolectric tests of the pen and background colour pickers on MainActivity, run with native
 * graphics so that pad pixels are really drawn. pick taps a toolbar button, finds the newest
 * AlertDialog and touches the top row of its palette at a fraction of its width. press taps a
 * dialog button and idles. The tests then read the Pref preferences, the eraser button's
 * background, the toolbar icon bitmaps, and the pixels that stroke draws on the pad.
 */
package com.selsalio.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.selsalio.drawingboard.view.YeeStudioDrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerTest {
    /**
     * BUTTONS, WHITE and BLACK are parallel arrays: index i pairs a toolbar button with its icon
     * for dark backgrounds (WHITE) and for light backgrounds (BLACK).
     */
    private static final int[] BUTTONS = {R.id.redobutton, R.id.undobutton, R.id.clearbutton, R.id.eraserbutton,
            R.id.savebutton, R.id.backgroundbutton, R.id.linecolorbutton, R.id.helpbutton};
    private static final int[] WHITE = {R.drawable.redo, R.drawable.undo, R.drawable.clear, R.drawable.eraser,
            R.drawable.save, R.drawable.background, R.drawable.pen, R.drawable.help};
    private static final int[] BLACK = {R.drawable.redo_black, R.drawable.undo_black, R.drawable.clear_black,
            R.drawable.eraser_black, R.drawable.save_black, R.drawable.background_black, R.drawable.pen_black,
            R.drawable.help_black};

    @Test
    public void penColourReachesNextStrokeAndTurnsEraserOff() {
        MainActivity main = AppRun.start();
        SharedPreferences prefs = main.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        YeeStudioDrawView pad = main.findViewById(R.id.scratch_pad);
        View eraser = main.findViewById(R.id.eraserbutton);
        // The eraser is switched on first so the positive pick below can be seen switching it off.
        eraser.performClick();

        // Cancelling leaves Pref untouched even though a colour was touched in the palette.
        press(pick(main, R.id.linecolorbutton, 0f), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prefs.contains("pancolor"));

        AlertDialog dialog = pick(main, R.id.linecolorbutton, 0f); // red
        ((SeekBar) content(dialog).getChildAt(1)).setProgress(128); // alpha bar
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // In 0x80FF0000 the alpha 0x80 is the bar's 128 and FF0000 is the red from the palette;
        // the alpha is also stored on its own as panalpha.
        assertEquals(0x80FF0000, prefs.getInt("pancolor", 0));
        assertEquals(128, prefs.getInt("panalpha", 0));
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) eraser.getBackground()).getColor()); // eraser off

        stroke(pad, 200);
        // Half-opaque red over white keeps red at 255, while green works out to 255 × (1 −
        // 128/255) ≈ 127, within a tolerance of 2.
        int pixel = pad.getBitmap().getPixel(100, 200);
        assertEquals(255, Color.red(pixel));
        assertEquals(127, Color.green(pixel), 2);
    }

    @Test
    public void backgroundColourRecoloursPadFlipsIconsAndLeavesEraser() {
        MainActivity main = AppRun.start();
        SharedPreferences prefs = main.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        YeeStudioDrawView pad = main.findViewById(R.id.scratch_pad);
        // The default light background gets the black icons.
        assertIcons(main, BLACK);
        // Draws a black line at y = 200 first, so the background change has existing content to
        // act on.
        stroke(pad, 200);
        // The eraser is switched on here and never off, so the final stroke shows what it draws
        // after the background change.
        main.findViewById(R.id.eraserbutton).performClick();

        press(pick(main, R.id.backgroundbutton, 2 / 3f), DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the background picker shows a hint toast rather than doing nothing.
        assertEquals(main.getString(R.string.background_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("background"));
        assertEquals(Color.BLACK, pad.getBitmap().getPixel(100, 200));

        // Two thirds of the way across the palette's top row gives pure blue here, and the
        // assertion below pins that.
        press(pick(main, R.id.backgroundbutton, 2 / 3f), DialogInterface.BUTTON_POSITIVE); // blue
        assertEquals(Color.BLUE, prefs.getInt("background", 0));
        // The pixel that held the black line now reads blue, so the background change also reaches
        // content already drawn.
        assertEquals(Color.BLUE, pad.getBitmap().getPixel(100, 200));
        assertIcons(main, WHITE);

        // the eraser drew in white, the old background; the pen draws black
        stroke(pad, 300);
        assertEquals(Color.BLACK, pad.getBitmap().getPixel(100, 300));
    }

    /** Taps the button and touches its picker's palette at the top, the given share across. */
    private static AlertDialog pick(MainActivity main, int button, float across) {
        main.findViewById(button).performClick();
        AppRun.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        View palette = content(dialog).getChildAt(0);
        // The touch lands at y = 0, the top edge, at across × width; a single DOWN event is enough
        // to make the selection the tests rely on.
        palette.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, across * palette.getWidth(), 0, 0));
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click lets posted saving and recolouring land before the caller
        // asserts.
        AppRun.idle();
    }

    private static ViewGroup content(AlertDialog dialog) {
        // android.R.id.custom holds the view passed to setView; its first child is the picker
        // layout, whose child 0 is the palette and child 1 the alpha bar.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
    }

    private static void stroke(View pad, float y) {
        // A horizontal stroke from x = 50 to x = 150 on row y; x = 100 lies mid-line, where the
        // tests sample.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, y, 0));
    }

    private static void assertIcons(MainActivity main, int[] drawables) {
        for (int i = 0; i < BUTTONS.length; i++) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) main.findViewById(BUTTONS[i])).getDrawable()).getBitmap();
            // sameAs compares pixels, because the shown drawable and the resource drawable are
            // separate instances.
            assertTrue(shown.sameAs(((BitmapDrawable) main.getDrawable(drawables[i])).getBitmap()));
        }
    }
}
