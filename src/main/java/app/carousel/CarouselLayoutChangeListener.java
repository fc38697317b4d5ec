package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * 뷰의 레이아웃 경계가 바뀌면 CarouselLayoutManager 작업을 뷰에 게시하는 리스너입니다.
 */
public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    
    public final CarouselLayoutManager carouselLayoutManager;
    
    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.carouselLayoutManager = carouselLayoutManager;
    }
    
    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        
        // 위치 변경 여부 확인
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            // Identical bounds mean no size or position change, so no relayout is queued.
            return; // 변경이 없으면 아무 작업도 하지 않음
        }
        
        // Posting defers the relayout until after the current layout pass instead of running it
        // inside this callback.
        v.post(new tasks.CarouselRelayoutTask(carouselLayoutManager, 16));
    }
}
