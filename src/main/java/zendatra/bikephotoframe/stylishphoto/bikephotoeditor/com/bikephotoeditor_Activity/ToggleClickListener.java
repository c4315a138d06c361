/*
 * Hides or restores the erase screen's slider panels on each click.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final bikephotoeditor_EraseImageActivity activity;

    ToggleClickListener(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // Hides the slider panels, or shows the current tool's again: the threshold for magic
        // erase (mode 1), offset, size and smoothness for the others.
        boolean show = activity.sliderPanel1.getVisibility() == View.GONE && activity.sliderPanel2.getVisibility() == View.GONE;
        boolean magic = activity.eraseView.getMode() == 1;
        // show is true only when panels 1 and 2 are both hidden; panel 3 is not checked because
        // the tool listeners always set it the same as panel 2. Example: in mode 0 with panels 2
        // and 3 visible, one click hides all three panels and the next click shows panels 2 and 3
        // again.
        activity.sliderPanel1.setVisibility(show && magic ? View.VISIBLE : View.GONE);
        activity.sliderPanel2.setVisibility(show && !magic ? View.VISIBLE : View.GONE);
        activity.sliderPanel3.setVisibility(show && !magic ? View.VISIBLE : View.GONE);
    }
}
