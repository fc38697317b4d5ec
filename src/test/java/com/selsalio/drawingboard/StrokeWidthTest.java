/*
 * Robolectric tests cover the pen and eraser width sheets, which a long press on the line-colour
 * or eraser button opens. The starting width is read from the Pref file, under panstroke or
 * eraserstroke. The width is saved only when OK is pressed, and the next stroke on the pad uses
 * it. The helpers open and check a sheet, press a button and wait for the sheet to close, draw a
 * three-point stroke, and read the pad's bitmap. Width checks sample pixels just inside and just
 * outside half the stroke width.
 */
package com.selsalio.drawingboard;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StrokeWidthTest {
    /**
     * This is the same Pref file the app reads, so values put here before start become the sheets'
     * starting widths.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Pref", 0);

    @Test
    public void penSheetStoresWidthOnOkOnlyAndNextStrokeTakesIt() {
        prefs.edit().putInt("panstroke", 15).apply();
        MainActivity main = AppRun.start();
        Dialog sheet = open(main, R.id.linecolorbutton, R.string.pen_width, 15);
        ((SeekBar) sheet.findViewById(R.id.seekbar)).setProgress(60);
        // Cancel throws away the moved progress of 60, and the stored width stays 15.
        press(sheet, R.id.NoButton);
        assertEquals(15, prefs.getInt("panstroke", 0));

        sheet = open(main, R.id.linecolorbutton, R.string.pen_width, 15);
        SeekBar bar = sheet.findViewById(R.id.seekbar);
        float dp = main.getResources().getDisplayMetrics().density;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, ACTION_DOWN, 50, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, ACTION_MOVE, 80, 10, 0));
        // dragged, the bar grows upwards for its label; released, it collapses when the thumb's animation ends
        assertEquals((int) (120 * dp + 0.5f), bar.getLayoutParams().height);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, ACTION_UP, 80, 10, 0));
        // 500 ms of looper time lets the thumb's release animation end, and the collapse happens
        // then.
        AppRun.idleFor(500);
        assertEquals((int) (20 * dp + 0.5f), bar.getLayoutParams().height);
        bar.setProgress(40);
        press(sheet, R.id.okButton);
        assertEquals(40, prefs.getInt("panstroke", 0));
        stroke(main, 20, 100, 280, 100);
        Bitmap b = pad(main);
        // A width of 40 along y 100 spans y 80 to 120, so 115 is painted and 125 is not.
        assertEquals(Color.BLACK, b.getPixel(150, 115));
        assertEquals(Color.WHITE, b.getPixel(150, 125));
    }

    @Test
    public void eraserSheetStoresWidthAndTurnsEraserOn() {
        prefs.edit().putInt("eraserstroke", 30).apply();
        MainActivity main = AppRun.start();
        // Draws a black line first so that the eraser has something to remove.
        stroke(main, 20, 100, 280, 100);
        Dialog sheet = open(main, R.id.eraserbutton, R.string.eraser_width, 30);
        ((SeekBar) sheet.findViewById(R.id.seekbar)).setProgress(50);
        press(sheet, R.id.okButton);
        assertEquals(50, prefs.getInt("eraserstroke", 0));
        assertEquals(R.drawable.eraser_line,
                shadowOf(main.findViewById(R.id.eraserbutton).getBackground()).getCreatedFromResId());
        stroke(main, 150, 50, 150, 150);
        Bitmap b = pad(main);
        // The eraser line at x 150 is 50 wide, so it clears x 125 to 175. At 170 the earlier line
        // is gone, and at 180 it is still black.
        assertEquals(Color.WHITE, b.getPixel(170, 100));
        assertEquals(Color.BLACK, b.getPixel(180, 100));
    }

    /** Long-presses the button and checks the sheet's title and starting width. */
    private static Dialog open(MainActivity main, int button, int title, int width) {
        // The sheets open on a long press; a plain click does not open them.
        main.findViewById(button).performLongClick();
        AppRun.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(main.getString(title), ((TextView) sheet.findViewById(R.id.textView7)).getText().toString());
        assertEquals(width, ((SeekBar) sheet.findViewById(R.id.seekbar)).getProgress());
        return sheet;
    }

    private static void press(Dialog sheet, int button) {
        sheet.findViewById(button).performClick();
        AppRun.idle();
        assertFalse(sheet.isShowing());
    }

    private static Bitmap pad(MainActivity main) {
        // The explicit type argument lets getBitmap be called without a cast.
        return main.<com.selsalio.drawingboard.view.YeeStudioDrawView>findViewById(R.id.scratch_pad).getBitmap();
    }

    private static void stroke(MainActivity main, float x1, float y1, float x2, float y2) {
        View pad = main.findViewById(R.id.scratch_pad);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, ACTION_DOWN, x1, y1, 0));
        // The midpoint move keeps the pad drawing a path across the whole stroke. The event times
        // rise by 10 ms at each step.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, ACTION_MOVE, x2, y2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 30, ACTION_UP, x2, y2, 0));
    }
}
