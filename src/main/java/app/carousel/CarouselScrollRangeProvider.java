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
        // Mode 1 passes 0 as the first super argument; every other mode passes 1.
        super(mode == 1 ? 0 : 1, 2);
        this.mode = mode;
        this.manager = manager;
    }
    
    @Override
    public final int a() {
        switch (mode) {
            case 0:
                return this.manager.o;
            default:
                int scrollRange = this.manager.o;
                // Any mode other than 0 subtracts D() from o; mode 0 returns o unchanged.
                return scrollRange - this.manager.D();
        }
    }
    
    @Override
    public final int b() {
        switch (mode) {
            case 0:
                return this.manager.E();
            default:
                return 0;
        }
    }
    
    @Override
    public final int c() {
        switch (mode) {
            case 0:
                int scrollRange = this.manager.n;
                return scrollRange - this.manager.F();
            default:
                return this.manager.n;
        }
    }
    
    @Override
    public final int d() {
        switch (mode) {
            case 0:
                return 0;
            default:
                // Outside mode 0 the result is n only while F0() is true, otherwise 0.
                return this.manager.F0() ? this.manager.n : 0;
        }
    }
    
    @Override
    public final int e() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return this.manager.G();
        }
    }
}
