// Stand-in for Material carousel's orientation helper base: subclasses give the parent's bounds.
package com.google.android.material.carousel;

public abstract class CarouselOrientationHelper {
    /** orientation: RecyclerView.HORIZONTAL or VERTICAL; the second argument is not used. */
    public CarouselOrientationHelper(int orientation, int unused) {
    }

    public abstract int getParentBottom();

    public abstract int getParentLeft();

    public abstract int getParentRight();

    public abstract int getParentStart();

    public abstract int getParentTop();
}
