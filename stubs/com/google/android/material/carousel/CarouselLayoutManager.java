// Stand-in for Material's carousel layout manager: orientation, the recycler view's size and paddings, and the
// scroll-range helper q (the app's CarouselScrollRangeProvider over this manager).
package com.google.android.material.carousel;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselScrollRangeProvider;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;
    // provider mode 0 (horizontal) takes the padding off the x bounds, mode 1 (vertical) off the y bounds
    public final CarouselOrientationHelper q;
    public int n;
    public int o;

    /** orientation: 0 horizontal, 1 vertical. */
    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
        this.q = new CarouselScrollRangeProvider(this, orientation == 1 ? 1 : 0);
    }

    @Override
    public void onLayoutChildren() {
        n = recyclerView.getWidth();
        o = recyclerView.getHeight();
    }

    public int D() {
        return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
    }

    public int E() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    public int F() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    public int G() {
        return recyclerView == null ? 0 : recyclerView.getPaddingTop();
    }

    public boolean E0() {
        return orientation == 1;
    }

    public boolean F0() {
        return recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Unit vector along the axis from position 0 towards the target. */
    public PointF a(int targetPosition) {
        float direction = targetPosition < 0 ? -1f : 1f;
        return E0() ? new PointF(0f, direction) : new PointF(direction, 0f);
    }
}
