// Stand-in for the colour picker library's flag view: a layout shown at the picked point, refreshed with its colour.
package com.skydoves.colorpickerview.flag;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.skydoves.colorpickerview.ColorEnvelope;

public abstract class FlagView extends FrameLayout {
    public FlagView(Context context, int layoutRes) {
        super(context);
        LayoutInflater.from(context).inflate(layoutRes, this, true);
    }

    public abstract void onRefresh(ColorEnvelope envelope);
}
