// Stand-in for the colour picker library's colour listener: called with the picked colour.
package colorpicker;

import color.ColorValue;

public interface ColorSelectionListener {
    void onColorSelected(ColorValue colorValue, boolean fromUser);
}
