/*
 * Sets the outline to the view's full current width and height each time it is asked, with corners
 * rounded by a 16 dp radius.
 */
package app.listeners;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners of the help image in its dialog.
 */
public final class DialogOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        // 16 dp converted to pixels, so at density 2.0 the radius is 32 px.
        float radius = 16 * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
