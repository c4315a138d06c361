/*
 * Sends the raw progress to the EraseView as its circle spacing and shows half of it as the value;
 * the start and stop callbacks do nothing.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.widget.SeekBar;

class SpaceSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final bikephotoeditor_EraseImageActivity activity;

    SpaceSeekBarListener(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.eraseView.setCircleSpace(progress);
        // The division is integer division, so progress 31 shows as 15.
        activity.spaceValueText.setText("" + (progress / 2));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
