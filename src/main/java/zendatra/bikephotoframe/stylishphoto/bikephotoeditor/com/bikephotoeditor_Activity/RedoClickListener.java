/*
 * Redoes one step in the EraseView, then refreshes both the undo and redo buttons so they follow
 * the view's history.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

class RedoClickListener implements View.OnClickListener {

    final bikephotoeditor_EraseImageActivity activity;

    RedoClickListener(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.eraseView.redo();
        activity.updateUndoButton();
        activity.updateRedoButton();
    }
}
