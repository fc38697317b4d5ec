// Stand-in for the colour picker library's picker view: a hue (across) by saturation (down) palette picked by touch,
// with brightness and alpha set from the dialog's bars; the flag view follows the picked point.
package com.skydoves.colorpickerview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.skydoves.colorpickerview.flag.FlagView;

public class ColorPickerView extends FrameLayout {
    private static final String PREFS = "colorpickerview";

    private final Paint huePaint = new Paint();
    private final Paint saturationPaint = new Paint();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // hue 0..360 across, saturation 1 at the top to 0 at the bottom, brightness from the bar
    private final float[] hsv = {0f, 0f, 1f};
    private int selectedAlpha = 255;
    private String preferenceName;
    private FlagView flagView;

    public ColorPickerView(Context context) {
        super(context);
        setWillNotDraw(false);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.BLACK);
    }

    /** Takes the colour stored under the name, white when none is stored. */
    public void setPreferenceName(String name) {
        preferenceName = name;
        setColor(prefs().getInt(name, Color.WHITE));
    }

    public void saveColor() {
        if (preferenceName != null) {
            prefs().edit().putInt(preferenceName, getColor()).apply();
        }
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        selectedAlpha = Color.alpha(color);
        refresh();
    }

    public int getColor() {
        return Color.HSVToColor(selectedAlpha, hsv);
    }

    public ColorEnvelope getColorEnvelope() {
        return new ColorEnvelope(getColor());
    }

    public float getBrightness() {
        return hsv[2];
    }

    public void setBrightness(float brightness) {
        hsv[2] = brightness;
        refresh();
    }

    public int getSelectedAlpha() {
        return selectedAlpha;
    }

    public void setSelectedAlpha(int alpha) {
        selectedAlpha = alpha;
        refresh();
    }

    public FlagView getFlagView() {
        return flagView;
    }

    public void setFlagView(FlagView flag) {
        if (flagView != null) {
            removeView(flagView);
        }
        flagView = flag;
        if (flag != null) {
            addView(flag, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private float pointX() {
        return hsv[0] / 360f * getWidth();
    }

    private float pointY() {
        return (1f - hsv[1]) * getHeight();
    }

    private void refresh() {
        if (flagView != null) {
            placeFlag();
            flagView.onRefresh(getColorEnvelope());
        }
        invalidate();
    }

    // Above the point, centred and kept inside the palette; below the point when there is no room above.
    private void placeFlag() {
        float width = flagView.getWidth();
        float height = flagView.getHeight();
        flagView.setX(Math.max(0f, Math.min(pointX() - width / 2f, getWidth() - width)));
        flagView.setY(pointY() >= height ? pointY() - height : pointY());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] hues = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
        huePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        saturationPaint.setShader(new LinearGradient(0, 0, 0, h, 0x00FFFFFF, Color.WHITE, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (flagView != null) {
            placeFlag();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws a rectangular hue-by-saturation palette, where the library's default palette is a
        // round HSV wheel.
        canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), saturationPaint);
        canvas.drawColor(Color.argb(Math.round((1f - hsv[2]) * 255), 0, 0, 0));
        canvas.drawCircle(pointX(), pointY(), 6 * getResources().getDisplayMetrics().density, ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        float x = Math.max(0f, Math.min(event.getX(), getWidth()));
        float y = Math.max(0f, Math.min(event.getY(), getHeight()));
        hsv[0] = Math.min(359.9f, x / getWidth() * 360f);
        hsv[1] = 1f - y / getHeight();
        refresh();
        return true;
    }
}
