/*
 * Paints a white base and then light grey squares of 20 px, shifting every other row by one square
 * so the colours alternate. draw reads the current bounds on each call, so the pattern follows
 * resizes. getOpacity reports the drawable as opaque because the white drawColor fills everything
 * before any square is drawn.
 */
package com.selsalio.drawingboard.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Light grey checkerboard painted behind the drawing pad while ads are on.
 */
public final class CheckerboardDrawable extends Drawable {
    private static final int CELL = 20;
    private final Paint paint = new Paint();

    public static Drawable create() {
        return new CheckerboardDrawable();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.LTGRAY);
        for (int y = bounds.top; y < bounds.bottom; y += CELL) {
            // The row index (y - top) / 20 chooses the start: even rows start at left and odd rows
            // at left + 20, stepping 40. With top = left = 0, row 0 fills x = 0, 40, 80 and row 1
            // fills x = 20, 60.
            for (int x = bounds.left + ((y - bounds.top) / CELL % 2) * CELL; x < bounds.right; x += 2 * CELL) {
                canvas.drawRect(x, y, x + CELL, y + CELL, paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
