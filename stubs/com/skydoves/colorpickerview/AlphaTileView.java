// Stand-in for the colour picker library's alpha tile: a colour drawn over a small checkerboard.
package com.skydoves.colorpickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AlphaTileView extends View {
    private final Paint paint = new Paint();
    private int paintColor = Color.TRANSPARENT;

    public AlphaTileView(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only View here, so tile size and colours stay fixed, while the library
     * reads them from XML.
     */
    public AlphaTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaintColor(int color) {
        paintColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float tile = 5 * getResources().getDisplayMetrics().density;
        int columns = (int) Math.ceil(getWidth() / tile);
        int rows = (int) Math.ceil(getHeight() / tile);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                paint.setColor((row + column) % 2 == 0 ? Color.WHITE : Color.LTGRAY);
                canvas.drawRect(column * tile, row * tile, (column + 1) * tile, (row + 1) * tile, paint);
            }
        }
        paint.setColor(paintColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
