// Stand-in for Material's carousel layout manager: orientation, right-to-left layout, and the orientation helper
// (the app's CarouselScrollRangeProvider over this manager).
package com.google.android.material.carousel;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselScrollRangeProvider;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;
    // helper mode 1 (horizontal) takes the padding off the y bounds, mode 0 (vertical) off the x bounds
    public final CarouselOrientationHelper orientationHelper;

    /** orientation: RecyclerView.HORIZONTAL or RecyclerView.VERTICAL. */
    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
        this.orientationHelper = new CarouselScrollRangeProvider(this, orientation == RecyclerView.HORIZONTAL ? 1 : 0);
    }

    public boolean isHorizontal() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    public boolean isLayoutRtl() {
        return recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Unit vector along the axis from position 0 towards the target. */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction comes from the sign of targetPosition alone, whereas Material's manager
        // points from the current scroll offset towards the target.
        float direction = targetPosition < 0 ? -1f : 1f;
        return isHorizontal() ? new PointF(direction, 0f) : new PointF(0f, direction);
    }
}
