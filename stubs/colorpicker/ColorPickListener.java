package colorpicker;

import android.content.DialogInterface;

/**
 * Stand-in for the colour dialog library: given the selected colour when the positive button is
 * pressed, with the list of picked colours.
 */
public interface ColorPickListener {

    void onColorPicked(DialogInterface dialog, int color, Integer[] allColors);
}
