// Stand-in for the colour picker library's dialog: its builder makes an AlertDialog holding the picker, the attached
// alpha and brightness bars and a bottom space; OK stores the colour under the preference name and hands it on.
package com.skydoves.colorpickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.function.IntConsumer;

public final class ColorPickerDialog {
    private ColorPickerDialog() {
    }

    /**
     * Wraps an AlertDialog.Builder, where the library's Builder extends it, so only the methods
     * shown here are offered.
     */
    public static class Builder {
        private final ColorPickerView colorPickerView;
        private final AlertDialog.Builder builder;
        /**
         * Both bars start off here; the library's builder attaches them unless told false.
         */
        private boolean alphaBar;
        private boolean brightnessBar;
        private int bottomSpace;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
            colorPickerView = new ColorPickerView(builder.getContext());
        }

        public Context getContext() {
            return builder.getContext();
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setPreferenceName(String name) {
            colorPickerView.setPreferenceName(name);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, ColorEnvelopeListener listener) {
            builder.setPositiveButton(text, (dialog, which) -> {
                colorPickerView.saveColor();
                listener.onColorSelected(colorPickerView.getColorEnvelope(), true);
            });
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder attachAlphaSlideBar(boolean attach) {
            alphaBar = attach;
            return this;
        }

        public Builder attachBrightnessSlideBar(boolean attach) {
            brightnessBar = attach;
            return this;
        }

        public Builder setBottomSpace(int dp) {
            bottomSpace = dp;
            return this;
        }

        public ColorPickerView getColorPickerView() {
            return colorPickerView;
        }

        public AlertDialog create() {
            Context context = getContext();
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(dp(16), dp(16), dp(16), 0);
            content.addView(colorPickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(240)));
            if (alphaBar) {
                // A plain SeekBar stands in for the library's AlphaSlideBar.
                content.addView(bar(colorPickerView.getSelectedAlpha(), colorPickerView::setSelectedAlpha));
            }
            if (brightnessBar) {
                // A plain SeekBar stands in for the library's BrightnessSlideBar.
                content.addView(bar(Math.round(colorPickerView.getBrightness() * 255), progress -> colorPickerView.setBrightness(progress / 255f)));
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
}
