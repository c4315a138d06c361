/*
 * Sets the text to a plain picked color, first clearing any mask filter and shader from its paint
 * so that the text is drawn in that color without earlier effects.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.content.DialogInterface;

class TextColorPickedListener implements colorpicker.ColorPickListener {

    final bikephotoeditor_EditImageActivity.TextToolCallbacks holder;

    TextColorPickedListener(bikephotoeditor_EditImageActivity.TextToolCallbacks holder) {
        this.holder=holder;
    }

    @Override
    public void onColorPicked(DialogInterface dialog, int color, Integer[] allColors) {
        holder.activity.textView.getPaint().setMaskFilter(null);
        holder.activity.textView.getPaint().setShader(null);
        holder.activity.textView.setTextColor(color);
        // collects the picked colors as hex strings; the list is not used further
        if (allColors != null) {
            // The builder is created only at the first non-null entry, so null colors are skipped
            // and an array with no non-null entries leaves it null; for example, 0xFFFF0000
            // appends the line "#FFFF0000".
            StringBuilder builder = null;
            int i = allColors.length;
            for (int j = 0; ; j++) {
                if (j >= i) {
                    return;
                }
                Integer integer = allColors[j];
                if (integer != null) {
                    if (builder == null) {
                        builder = new StringBuilder();
                        builder.append("Color List:");
                    }
                    builder.append("\r\n#" + Integer.toHexString(integer.intValue()).toUpperCase());
                }
            }
        }
    }
}
