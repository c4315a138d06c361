/*
 * Dialog button handler whose onClick does nothing, so pressing that button runs no code of its
 * own.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    final bikephotoeditor_EditBikeActivity activity;

    EmptyDialogClickListener(bikephotoeditor_EditBikeActivity activity) {
        this.activity=activity;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
