// Stand-in for RecyclerView's snap helper: the scroll that brings a view's start edge to the padded start.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseSnapHelper {
    public RecyclerView recyclerView;

    public int[] calculateSnapDistance(RecyclerView.LayoutManager layoutManager, View view) {
        // The layoutManager is ignored, while RecyclerView's snap helpers give 0 on an axis it
        // cannot scroll.
        return new int[] {
            view.getLeft() - recyclerView.getPaddingLeft(),
            view.getTop() - recyclerView.getPaddingTop()
        };
    }
}
