// Stand-in for RecyclerView's linear smooth scroller: the distance that brings a view inside its parent's padded
// bounds and the time to scroll it, at 25 ms per inch.
package recycler;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class BaseSmoothScroller {
    private static final int SNAP_TO_START = -1;
    private static final int SNAP_TO_END = 1;
    private static final int SNAP_TO_ANY = 0;

    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private final DisplayMetrics displayMetrics;

    public BaseSmoothScroller(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /** How far to move the view along x; positive moves it right. */
    public int calculateDx(View view, int snapPreference) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return 0;
        }
        return distance(view.getLeft(), view.getRight(), parent.getPaddingLeft(),
                parent.getWidth() - parent.getPaddingRight(), snapPreference);
    }

    /** How far to move the view along y; positive moves it down. */
    public int calculateDy(View view, int snapPreference) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return 0;
        }
        return distance(view.getTop(), view.getBottom(), parent.getPaddingTop(),
                parent.getHeight() - parent.getPaddingBottom(), snapPreference);
    }

    private static int distance(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            default:
                // Any other preference is treated as fit-anywhere here, while RecyclerView's
                // LinearSmoothScroller throws IllegalArgumentException for an unknown one.
                if (viewStart < boxStart) {
                    return boxStart - viewStart;
                }
                if (viewEnd > boxEnd) {
                    return boxEnd - viewEnd;
                }
                return 0;
        }
    }

    /** Milliseconds per pixel. */
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    public int calculateTimeForScrolling(int distance) {
        return (int) Math.ceil(Math.abs(distance) * calculateSpeedPerPixel(displayMetrics));
    }

    public PointF computeScrollVector(int targetPosition) {
        return null;
    }

    /** Asks to scroll by the opposite of the view's move, so the view ends inside the padded bounds. */
    public void onTargetFound(View view, ScrollAction action) {
        int dx = calculateDx(view, SNAP_TO_ANY);
        int dy = calculateDy(view, SNAP_TO_ANY);
        // LinearSmoothScroller uses the longer calculateTimeForDeceleration here and takes its
        // snap preferences from the scroll vector, while this stub uses the plain scroll time and
        // always uses SNAP_TO_ANY.
        int duration = calculateTimeForScrolling((int) Math.sqrt((double) dx * dx + (double) dy * dy));
        if (duration > 0) {
            action.dx = -dx;
            action.dy = -dy;
            action.duration = duration;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }
}
