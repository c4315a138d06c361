/*
 * Switches to mode 2, titled Restore, with the same panels as the finger tool: panel 1 hidden and
 * panels 2 and 3 shown.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

class ToolClickListener implements View.OnClickListener {

    final bikephotoeditor_EraseImageActivity activity;

    ToolClickListener(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.eraseView.setMode(2);
        activity.titleText.setText("Restore");
        activity.sliderPanel1.setVisibility(View.GONE);
        activity.sliderPanel2.setVisibility(View.VISIBLE);
        activity.sliderPanel3.setVisibility(View.VISIBLE);
    }
}
