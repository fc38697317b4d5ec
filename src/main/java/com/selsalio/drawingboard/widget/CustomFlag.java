/*
 * The colour picker calls onRefresh whenever the selection moves. The binding, made once in the
 * constructor, is reused there to push the envelope's colour into the swatch and its hex string,
 * prefixed with "#", into the label.
 */
package com.selsalio.drawingboard.widget;

import android.content.Context;

import com.selsalio.drawingboard.databinding.DrawingFlagBinding;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.flag.FlagView;

/**
 * The colour picker's flag: shows the picked colour over a checkerboard and its "#AARRGGBB" code.
 */
public class CustomFlag extends FlagView {
    private final DrawingFlagBinding binding;

    public CustomFlag(Context context, int layoutRes) {
        super(context, layoutRes);
        // FlagView inflates the layout into itself, so its root is the only child.
        binding = DrawingFlagBinding.bind(getChildAt(0));
    }

    @Override
    public void onRefresh(ColorEnvelope envelope) {
        binding.flagColorLayout.setPaintColor(envelope.getColor());
        binding.flagColorCode.setText("#" + envelope.getHexCode());
    }
}
