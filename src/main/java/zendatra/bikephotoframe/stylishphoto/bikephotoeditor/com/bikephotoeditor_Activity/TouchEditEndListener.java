/*
 * When a touch edit finishes, turns off edit mode on the current sticker, if there is one, so no
 * sticker stays marked as being edited.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch.TouchEditListener;

class TouchEditEndListener implements TouchEditListener {

    final bikephotoeditor_EditImageActivity activity;

    TouchEditEndListener(bikephotoeditor_EditImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onEditFinished() {
        if (activity.currentSticker != null)
            activity.currentSticker.setInEdit(false);
    }
}
