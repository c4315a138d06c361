/*
 * Once canvasLayout has a size, builds the erase canvas: it records that size, fits sourceBitmap
 * into it, centres a new EraseView of exactly the fitted size and sets up the seek bars.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_View.EraseView;

class CanvasSizeRunnable implements Runnable {

    final bikephotoeditor_EraseImageActivity activity;

    CanvasSizeRunnable(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.scratchWidth = activity.canvasLayout.getWidth();
        activity.scratchHeight = activity.canvasLayout.getHeight();
        // Fits the picture into the canvas and keeps its aspect, so the EraseView's pixels are the
        // picture's.
        Bitmap source = activity.sourceBitmap;
        // Example: a 2000 by 1000 picture in a 1000 by 800 canvas gives min(0.5, 0.8) = 0.5, so
        // the picture becomes 1000 by 500.
        float scale = Math.min((float) activity.scratchWidth / source.getWidth(), (float) activity.scratchHeight / source.getHeight());
        // Math.max keeps each side at least 1 px, so a zero-sized canvas still yields a 1 by 1
        // bitmap.
        Bitmap fitted = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)), Math.max(1, Math.round(source.getHeight() * scale)), true);
        activity.eraseView = new EraseView(activity, fitted);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(fitted.getWidth(), fitted.getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.canvasLayout.addView(activity.eraseView, params);
        // This runs last, after eraseView is assigned, because the seek bar listeners all call
        // methods on activity.eraseView.
        activity.setupSeekBars();
    }
}
