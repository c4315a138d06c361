/*
 * Links the erase screen's first layout pass to measureBottomBar, which runs only after
 * canvasLayout has been laid out and this listener has detached itself.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.ViewTreeObserver;

class CanvasLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final bikephotoeditor_EraseImageActivity activity;

    CanvasLayoutListener(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onGlobalLayout() {
        // Runs once: canvasLayout has its size from the first layout pass on.
        activity.canvasLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.measureBottomBar();
    }
}
