/*
 * Click listener with untyped fields whose kind decides their types. Kinds 0 to 2 read them as
 * MainActivity, SharedPreferences and DrawingSettings for onLineColorClick, onEraserClick or
 * onBackgroundClick. Any other kind reads them as Stroke_ButtomDialog, DrawingBoardFunction and
 * View for onStrokeButtonClick.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.selsalio.drawingboard.DrawingBoardFunction;
import com.selsalio.drawingboard.MainActivity;
import com.selsalio.drawingboard.widget.Stroke_ButtomDialog;

import settings.DrawingSettings;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object preferences;
    public final Object dialogView;
    
    public MainClickListener(Object activity, Object preferences, Object dialogView, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.preferences = preferences;
        this.dialogView = dialogView;
    }
    
    /**
     * Typed shortcut that always uses kind 1, the onEraserClick path.
     */
    public MainClickListener(MainActivity activity, SharedPreferences preferences, DrawingSettings dialogView) {
        this(activity, preferences, dialogView, 1);
    }
    
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.onLineColorClick((MainActivity) activity, (SharedPreferences) preferences, (DrawingSettings) dialogView, view);
                break;
            case 1:
                // onEraserClick takes settings before preferences, unlike kinds 0 and 2.
                MainActivity.onEraserClick((MainActivity) activity, (DrawingSettings) dialogView, (SharedPreferences) preferences, view);
                break;
            case 2:
                MainActivity.onBackgroundClick((MainActivity) activity, (SharedPreferences) preferences, (DrawingSettings) dialogView, view);
                break;
            default:
                // Here activity holds the dialog, preferences holds a DrawingBoardFunction and
                // dialogView holds a View; objects of other types throw ClassCastException on
                // click.
                Stroke_ButtomDialog.onStrokeButtonClick((Stroke_ButtomDialog) activity, (DrawingBoardFunction) preferences, (View) dialogView, view);
                break;
        }
    }
}
