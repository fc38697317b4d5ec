// Stand-in for Material carousel's orientation helper base: subclasses give the bounds.
package com.google.android.material.carousel;

public abstract class CarouselOrientationHelper {
    public CarouselOrientationHelper(int first, int second) {
    }

    public abstract int a();

    public abstract int b();

    public abstract int c();

    public abstract int d();

    public abstract int e();
}
