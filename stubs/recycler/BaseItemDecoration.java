// Stand-in for RecyclerView's item decoration: drawOver paints nothing unless overridden.
package recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public class BaseItemDecoration {
    public BaseItemDecoration() {
    }

    public void drawOver(Canvas canvas, RecyclerView recyclerView) {
    }
}
