/*
 * Ends the erase screen: it trims the transparent edges from the erased picture, stores it for the
 * caller and finishes with an OK result.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final bikephotoeditor_EraseImageActivity activity;

    ConfirmClickListener(bikephotoeditor_EraseImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // The bike screen shows BitmapHolder.bitmap in photoImage on this OK result.
        BitmapHolder.bitmap = activity.trimTransparent(activity.eraseView.getBitmap());
        // The result is set before finish so that the caller receives it.
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }
}
