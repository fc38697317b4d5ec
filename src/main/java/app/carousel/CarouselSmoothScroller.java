/*
 * A smooth scroller whose behavior and target type both depend on mode. In mode 0 the target is a
 * CarouselLayoutManager: the scroll vector comes from that manager and both per-view offsets are
 * 0. In mode 1 the target is a BaseSnapHelper: speed scales with screen density, time per distance
 * is capped, and the final move is the helper's snap distance. Any other mode uses the base
 * behavior for every call.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.BaseSmoothScroller;
import recycler.BaseSnapHelper;
import recycler.ScrollAction;

/**
 * 모드 0은 CarouselLayoutManager, 모드 1은 스냅 헬퍼를 대상으로 하는 스무스 스크롤러입니다.
 */
public final class CarouselSmoothScroller extends BaseSmoothScroller {
    
    public final int mode;
    /**
     * Must be a CarouselLayoutManager in mode 0 and a BaseSnapHelper in mode 1, or the casts throw
     * ClassCastException; other modes never read it.
     */
    public final Object target;
    
    public CarouselSmoothScroller(int mode, Context context, Object target) {
        super(context);
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public int calculateDx(View view, int snapPreference) {
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // In mode 0 every view gives a horizontal offset of 0, whatever snapPreference is.
                return 0;
            default:
                return super.calculateDx(view, snapPreference);
        }
    }
    
    @Override
    public int calculateDy(View view, int snapPreference) {
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Same as calculateDx: mode 0 always reports a vertical offset of 0.
                return 0;
            default:
                return super.calculateDy(view, snapPreference);
        }
    }
    
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Each pixel costs 100 / densityDpi, so at 420 dpi that is about 0.238, and denser
                // screens scroll faster per pixel.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }
    
    @Override
    public int calculateTimeForScrolling(int distance) {
        switch (mode) {
            case 1:
                // Never more than 100, however long the distance.
                return Math.min(100, super.calculateTimeForScrolling(distance));
            default:
                return super.calculateTimeForScrolling(distance);
        }
    }
    
    @Override
    public PointF computeScrollVector(int targetPosition) {
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                return carouselLayoutManager.computeScrollVectorForPosition(targetPosition);
            default:
                return super.computeScrollVector(targetPosition);
        }
    }
    
    @Override
    public void onTargetFound(View view, ScrollAction action) {
        switch (mode) {
            case 1:
                BaseSnapHelper snapHelper = (BaseSnapHelper) this.target;
                // The helper's recyclerView must be attached; the returned array holds the x
                // distance at index 0 and y at index 1.
                int[] snapDistances = snapHelper.calculateSnapDistance(snapHelper.recyclerView.getLayoutManager(), view);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                // Uses the larger absolute component, then divides by 0.3356 and rounds up; a
                // capped time of 100 gives 100 / 0.3356 ≈ 297.97, so 298, which is the largest
                // duration possible here.
                int duration = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // A duration of 0 leaves the action untouched, so no move is set for this view.
                if (duration > 0) {
                    DecelerateInterpolator interpolator = this.decelerateInterpolator;
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = duration;
                    action.interpolator = interpolator;
                    action.changed = true;
                    return;
                }
                return;
            default:
                super.onTargetFound(view, action);
        }
    }
}
