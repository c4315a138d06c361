/*
 * Replaces the frame with a plain color picked in the dialog.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.content.DialogInterface;

import colorpicker.ColorPickListener;

class ColorPickedListener implements ColorPickListener {

    final bikephotoeditor_EditBikeActivity activity;

    ColorPickedListener(bikephotoeditor_EditBikeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onColorPicked(DialogInterface dialog, int color, Integer[] allColors) {
        // The bitmap is cleared first because an image set on the view is drawn over its
        // background and would hide the new color.
        activity.frameImage.setImageBitmap(null);
        activity.frameImage.setBackgroundColor(color);
    }
}
