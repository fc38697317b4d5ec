/*
 * Long-click listener that passes the activity, preferences and settings with the view: kind 0 to
 * onEraserLongClick, and any other kind to onStrokeLongClick.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.selsalio.drawingboard.MainActivity;

import settings.DrawingSettings;

public final class MainLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final MainActivity activity;
    public final SharedPreferences preferences;
    public final DrawingSettings settings;
    
    public MainLongClickListener(MainActivity activity, SharedPreferences preferences, DrawingSettings settings, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.preferences = preferences;
        this.settings = settings;
    }
    
    /**
     * The handler's boolean is returned as it is; on Android, true marks the long click as
     * consumed, so a normal click won't follow.
     */
    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return MainActivity.onEraserLongClick(activity, preferences, settings, view);
            default:
                return MainActivity.onStrokeLongClick(activity, preferences, settings, view);
        }
    }
}
