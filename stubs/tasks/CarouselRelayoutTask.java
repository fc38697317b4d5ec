// Stand-in for the carousel's posted relayout: asks the layout manager to lay out again.
package tasks;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselRelayoutTask implements Runnable {
    public final CarouselLayoutManager manager;
    public final int kind;

    public CarouselRelayoutTask(CarouselLayoutManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.requestLayout();
    }
}
