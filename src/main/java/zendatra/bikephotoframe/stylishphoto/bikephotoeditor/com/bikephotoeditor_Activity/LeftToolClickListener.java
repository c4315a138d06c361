/*
 * Switches the EraseView to mode 1, titled Magic, and shows only the first slider panel, which
 * ToggleClickListener treats as the magic tool's threshold panel.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

class LeftToolClickListener implements View.OnClickListener {

    final bikephotoeditor_EraseImageActivity activity;

    LeftToolClickListener(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.eraseView.setMode(1);
        activity.titleText.setText("Magic");
        activity.sliderPanel1.setVisibility(View.VISIBLE);
        activity.sliderPanel2.setVisibility(View.GONE);
        activity.sliderPanel3.setVisibility(View.GONE);
    }
}
