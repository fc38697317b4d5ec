// Stand-in for the colour picker library's colour envelope: an ARGB colour, its hex and its channels.
package com.skydoves.colorpickerview;

import android.graphics.Color;

import java.util.Locale;

public class ColorEnvelope {
    private final int color;
    private final String hexCode;
    private final int[] argb;

    public ColorEnvelope(int color) {
        this.color = color;
        this.hexCode = String.format(Locale.ROOT, "%08X", color);
        this.argb = new int[] {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }

    public int getColor() {
        return color;
    }

    public String getHexCode() {
        return hexCode;
    }

    public int[] getArgb() {
        return argb;
    }
}
