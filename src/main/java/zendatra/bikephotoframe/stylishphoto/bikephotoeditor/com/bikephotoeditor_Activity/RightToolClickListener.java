/*
 * Switches to mode 0, titled Finger, hiding the magic threshold panel and showing panels 2 and 3
 * with the offset, size and smoothness sliders.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

class RightToolClickListener implements View.OnClickListener {

    final bikephotoeditor_EraseImageActivity activity;

    RightToolClickListener(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.eraseView.setMode(0);
        activity.titleText.setText("Finger");
        activity.sliderPanel1.setVisibility(View.GONE);
        activity.sliderPanel2.setVisibility(View.VISIBLE);
        activity.sliderPanel3.setVisibility(View.VISIBLE);
    }
}
