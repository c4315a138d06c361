/*
 * Sets the text size straight from the seek bar progress on every change, whether the change comes
 * from the user or from code.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.widget.SeekBar;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final bikephotoeditor_EditImageActivity.TextToolCallbacks holder;

    TextSizeSeekBarListener(bikephotoeditor_EditImageActivity.TextToolCallbacks holder) {
        this.holder=holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        holder.activity.textSize = progress;
        // setTextSize with one argument uses scaled pixels, so progress 24 gives 24sp text and
        // progress 0 gives size 0.
        holder.activity.textView.setTextSize(holder.activity.textSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
