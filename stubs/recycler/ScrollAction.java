// Stand-in for RecyclerView's smooth-scroll action: the scroll a smooth scroller asks for.
package recycler;

import android.view.animation.Interpolator;

public class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
