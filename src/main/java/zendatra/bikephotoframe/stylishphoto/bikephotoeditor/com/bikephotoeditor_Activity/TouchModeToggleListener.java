/*
 * Switches touch handling between the front image and the photo on each click. The view that
 * becomes active is brought to the front and given a new StickerTouchListener, and the other view
 * loses its touch listener. The toggle button icon is updated each time, and useLeftImage records
 * which view is active.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch.StickerTouchListener;

class TouchModeToggleListener implements View.OnClickListener {

    final bikephotoeditor_EditBikeActivity activity;

    TouchModeToggleListener(bikephotoeditor_EditBikeActivity activity) {
        this.activity=activity;
    }

    public void onClick(View view) {
        // True means the photo is active, so this branch hands control to the front image.
        if (activity.useLeftImage) {
            activity.useLeftImage = false;
            bikephotoeditor_EditBikeActivity.frontImageView.bringToFront();
            bikephotoeditor_EditBikeActivity.frontImageView.setOnTouchListener(new StickerTouchListener());
            activity.photoImage.setOnTouchListener(null);
            activity.toggleButton.setImageResource(2131165518);
            return;
        }
        activity.useLeftImage = true;
        activity.photoImage.bringToFront();
        bikephotoeditor_EditBikeActivity.frontImageView.setOnTouchListener(null);
        activity.photoImage.setOnTouchListener(new StickerTouchListener());
        activity.toggleButton.setImageResource(2131165517);
    }
}
