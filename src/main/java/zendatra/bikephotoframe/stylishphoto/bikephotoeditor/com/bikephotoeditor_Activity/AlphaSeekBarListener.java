/*
 * Maps seek bar progress onto the overlay image's opacity.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final bikephotoeditor_EditImageActivity activity;

    AlphaSeekBarListener(bikephotoeditor_EditImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Divides progress by 650, so 325 gives alpha 0.5 and 650 gives 1.0; the bar's maximum
        // decides the highest opacity the user can reach.
        activity.overlayImageView.setAlpha(progress / 650.0F);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
