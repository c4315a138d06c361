/*
 * Flips the erase canvas background between dark and light grey on each click.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

class ModeClickListener implements View.OnClickListener {

    final bikephotoeditor_EraseImageActivity activity;
    /**
     * This starts false, so the first click sets the dark colour.
     */
    boolean dark;

    ModeClickListener(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // Erased parts show against either background.
        dark = !dark;
        activity.canvasLayout.setBackgroundColor(dark ? 0xFF222222 : 0xFFEEEEEE);
    }
}
