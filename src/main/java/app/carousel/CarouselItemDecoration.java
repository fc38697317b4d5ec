/*
 * Draws one line for each entry in the decorations list on top of the RecyclerView's items. On
 * every draw, the stroke width is read from a dimension resource, and the color is an ARGB blend
 * of magenta and blue, worked out channel by channel. The line's extent comes from the carousel
 * layout manager's orientationHelper, so the RecyclerView must use a CarouselLayoutManager or the
 * casts throw ClassCastException.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.selsalio.drawingboard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import recycler.BaseItemDecoration;

/**
 * 각 항목마다 캐러셀 경계를 따라 선을 그리는 아이템 데코레이션입니다.
 */
public final class CarouselItemDecoration extends BaseItemDecoration {
    
    public final Paint paint = new Paint();
    /**
     * Raw list whose elements drawOver casts to DecorationLine; an element of any other type
     * throws ClassCastException while drawing.
     */
    public final List decorations;
    
    public CarouselItemDecoration() {
        this.decorations = new ArrayList();
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.MAGENTA);
    }
    
    @Override
    public final void drawOver(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        // Read again on every draw, so it replaces the 5.0f width set in the constructor.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.carousel_line_width));
        Iterator iterator = this.decorations.iterator();
        
        while (iterator.hasNext()) {
            DecorationLine maskMetrics = (DecorationLine) iterator.next();
            // Calling getClass() on a null entry throws NullPointerException before anything is
            // drawn for it.
            maskMetrics.getClass();
            // 마젠타와 파랑을 비율 0으로 섞은 색
            float progress = 0.0f;
            float inverseProgress = 1.0f - progress;
            // Each channel is magenta * (1 - progress) + blue * progress; at progress 0.5, red is
            // 255 * 0.5 + 0 * 0.5 = 127.5.
            float alpha = (Color.alpha(Color.MAGENTA) * inverseProgress + Color.alpha(Color.BLUE) * progress);
            float red = (Color.red(Color.MAGENTA) * inverseProgress + Color.red(Color.BLUE) * progress);
            float green = (Color.green(Color.MAGENTA) * inverseProgress + Color.green(Color.BLUE) * progress);
            float blue = (Color.blue(Color.MAGENTA) * inverseProgress + Color.blue(Color.BLUE) * progress);
            // The int casts truncate, so 127.5 becomes 127.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            
            // isHorizontal() picks the orientation: true draws a vertical line at x = 0, false a horizontal
            // line at y = 0.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                // Both ends come from the helper's parent bounds, while the x coordinate stays
                // fixed at 0.
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentTop();
                float bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentBottom();
                maskMetrics.getClass();
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                float left = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentLeft();
                float right = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentRight();
                maskMetrics.getClass();
                canvas.drawLine(left, 0.0f, right, 0.0f, paint);
            }
        }
    }
}
