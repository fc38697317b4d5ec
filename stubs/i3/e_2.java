// Stand-in for the colour picker library's dialog builder: an AlertDialog holding the picker, the attached alpha and
// brightness bars and a bottom space; OK stores the colour under the preference name and hands it to the listener.
package i3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import colorpicker.ColorSelectionListener;

import com.skydoves.colorpickerview.ColorPickerView;

import java.util.function.IntConsumer;

public class e_2 {
    public final ColorPickerView v;
    private final AlertDialog.Builder builder;
    private boolean alphaBar;
    private boolean brightnessBar;
    private int bottomSpace;

    public e_2(Context context) {
        builder = new AlertDialog.Builder(context);
        v = new ColorPickerView(builder.getContext());
    }

    public Context getContext() {
        return builder.getContext();
    }

    public e_2 setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public e_2 setPreferenceName(String name) {
        v.setPreferenceName(name);
        return this;
    }

    public e_2 setPositiveButton(CharSequence text, ColorSelectionListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            v.saveColor();
            listener.onColorSelected(v.getColorValue(), true);
        });
        return this;
    }

    public e_2 setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public e_2 attachAlphaSlideBar(boolean attach) {
        alphaBar = attach;
        return this;
    }

    public e_2 attachBrightnessSlideBar(boolean attach) {
        brightnessBar = attach;
        return this;
    }

    public e_2 setBottomSpace(int dp) {
        bottomSpace = dp;
        return this;
    }

    public AlertDialog h() {
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(dp(16), dp(16), dp(16), 0);
        content.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(240)));
        if (alphaBar) {
            content.addView(bar(v.getSelectedAlpha(), v::setSelectedAlpha));
        }
        if (brightnessBar) {
            content.addView(bar(Math.round(v.getBrightness() * 255), progress -> v.setBrightness(progress / 255f)));
        }
        content.addView(new View(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(bottomSpace)));
        builder.setView(content);
        return builder.create();
    }

    // A 0..255 bar starting at the given value.
    private SeekBar bar(int progress, IntConsumer onChange) {
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(255);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                onChange.accept(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
