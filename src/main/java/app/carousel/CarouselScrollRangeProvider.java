/*
 * Supplies parent edge coordinates for a CarouselLayoutManager, and mode picks between two sets of
 * formulas. Mode 0 insets left and right by padding but reports top as 0 and bottom as the full
 * height. Every other mode insets top and bottom by padding, reports left as 0 and right as the
 * full width, and places start at the width only for right-to-left layouts.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.CarouselOrientationHelper;

/**
 * CarouselLayoutManager의 치수로부터 방향별 경계 값을 계산합니다.
 */
public final class CarouselScrollRangeProvider extends CarouselOrientationHelper {
    
    public final CarouselLayoutManager manager;
    public final int mode;
    
    public CarouselScrollRangeProvider(CarouselLayoutManager manager, int mode) {
        // Mode 1 passes 0 as the first superclass argument and every other mode passes 1; the
        // second is always 2, so mode 0 gives super(1, 2) and mode 1 gives super(0, 2).
        super(mode == 1 ? 0 : 1, 2);
        this.mode = mode;
        this.manager = manager;
    }
    
    @Override
    public final int getParentBottom() {
        // For example, with height 800 and bottom padding 24, mode 0 gives 800 and mode 1 gives
        // 776.
        switch (mode) {
            case 0:
                return this.manager.getHeight();
            default:
                // Any mode other than 0 subtracts the bottom padding from the height; mode 0 returns the height.
                return this.manager.getHeight() - this.manager.getPaddingBottom();
        }
    }
    
    @Override
    public final int getParentLeft() {
        switch (mode) {
            case 0:
                return this.manager.getPaddingLeft();
            default:
                return 0;
        }
    }
    
    @Override
    public final int getParentRight() {
        // With width 1080 and right padding 16, mode 0 gives 1064 and any other mode gives 1080.
        switch (mode) {
            case 0:
                return this.manager.getWidth() - this.manager.getPaddingRight();
            default:
                return this.manager.getWidth();
        }
    }
    
    @Override
    public final int getParentStart() {
        switch (mode) {
            case 0:
                return 0;
            default:
                // Outside mode 0 the result is the width only while the layout is right-to-left, otherwise 0.
                return this.manager.isLayoutRtl() ? this.manager.getWidth() : 0;
        }
    }
    
    @Override
    public final int getParentTop() {
        // Mode 0 ignores top padding, the mirror of its bottom edge.
        switch (mode) {
            case 0:
                return 0;
            default:
                return this.manager.getPaddingTop();
        }
    }
}
