// Stand-in for the colour picker library's colour envelope: an ARGB colour, its hex and its channels.
package color;

import android.graphics.Color;

import java.util.Locale;

public class ColorValue {
    public final int a;
    public final String b;
    public final int[] c;

    public ColorValue(int argb) {
        this.a = argb;
        this.b = String.format(Locale.ROOT, "%08X", argb);
        this.c = new int[] {Color.alpha(argb), Color.red(argb), Color.green(argb), Color.blue(argb)};
    }
}
