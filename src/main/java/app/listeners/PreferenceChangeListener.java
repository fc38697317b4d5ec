/*
 * Color-picker listener that passes each selected ColorEnvelope, with the activity, preferences
 * and settings captured at construction, to a static MainActivity handler. Kind 0 goes to
 * onBackgroundColorPicked and any other kind goes to onPenColorPicked.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import com.selsalio.drawingboard.MainActivity;

import settings.DrawingSettings;

public final class PreferenceChangeListener implements ColorEnvelopeListener {
    public final int kind;
    public final MainActivity activity;
    public final SharedPreferences preferences;
    public final DrawingSettings settings;
    
    public PreferenceChangeListener(MainActivity activity, SharedPreferences preferences, DrawingSettings settings, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.preferences = preferences;
        this.settings = settings;
    }
    
    @Override
    public final void onColorSelected(ColorEnvelope colorPreference, boolean fromUser) {
        switch (kind) {
            case 0:
                MainActivity.onBackgroundColorPicked(activity, preferences, settings, colorPreference, fromUser);
                break;
            default:
                MainActivity.onPenColorPicked(activity, preferences, settings, colorPreference, fromUser);
                break;
        }
    }
}
