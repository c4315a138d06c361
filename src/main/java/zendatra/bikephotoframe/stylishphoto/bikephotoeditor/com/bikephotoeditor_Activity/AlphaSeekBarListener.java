package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final bikephotoeditor_EditImageActivity activity;

    AlphaSeekBarListener(bikephotoeditor_EditImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
        // Alpha is progress / 650, so progress 325 gives 0.5 and progress 650 gives 1.0.
        activity.overlayImageView.setAlpha(paramInt / 650.0F);
    }

    @Override
    public void onStartTrackingTouch(SeekBar paramSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar paramSeekBar) {
    }
}
