/*
 * Positive-button listener for a Stroke_ButtomDialog that passes the activity, preferences and
 * drawing settings captured at construction to a static MainActivity handler. Kind 0 goes to
 * onPenSelected and any other kind goes to onEraserSelected.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.selsalio.drawingboard.MainActivity;
import com.selsalio.drawingboard.widget.Stroke_ButtomDialog;

import settings.DrawingSettings;

public final class DialogPositiveListener implements Stroke_ButtomDialog.MyDialogListener {
    public final int kind;
    public final MainActivity activity;
    public final SharedPreferences preferences;
    public final DrawingSettings settings;
    
    /**
     * Kind comes last here, unlike in ClickDispatcher, where it sits between the two objects.
     */
    public DialogPositiveListener(MainActivity activity, SharedPreferences preferences, DrawingSettings settings, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.preferences = preferences;
        this.settings = settings;
    }
    
    @Override
    public final void onPositiveClicked() {
        switch (kind) {
            case 0:
                MainActivity.onPenSelected(activity, preferences, settings);
                break;
            default:
                MainActivity.onEraserSelected(activity, preferences, settings);
                break;
        }
    }
}
