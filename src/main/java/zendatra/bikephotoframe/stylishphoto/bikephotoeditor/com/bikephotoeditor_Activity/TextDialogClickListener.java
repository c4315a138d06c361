/*
 * Dialog button handler for the text tools whose onClick does nothing, so pressing that button
 * runs no code of its own.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.content.DialogInterface;

class TextDialogClickListener implements DialogInterface.OnClickListener {

    final bikephotoeditor_EditImageActivity.TextToolCallbacks holder;

    TextDialogClickListener(bikephotoeditor_EditImageActivity.TextToolCallbacks holder) {
        this.holder=holder;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
