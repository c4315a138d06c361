/*
 * Keeps the previous event's raw screen position and adds each one-finger move's difference to the
 * view's translation. Because raw coordinates are used, the view follows the finger whatever its
 * own scale or rotation. Every event, of any type, refreshes the stored position and finger count.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger, in screen coordinates, and tells the TouchEditListener,
 * if one is given, when the touch ends.
 */
public class ImageTouchListener implements View.OnTouchListener {

    private final TouchEditListener editListener;
    private float lastX;
    private float lastY;
    // False after an event with more fingers, so the first one-finger move after it only re-anchors.
    private boolean oneFinger;

    public ImageTouchListener() {
        this(null);
    }

    public ImageTouchListener(TouchEditListener editListener) {
        this.editListener=editListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && oneFinger && event.getPointerCount() == 1) {
            // Example: last raw x 100, now 130, so a translation of 0 becomes 30.
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && editListener != null) {
            editListener.onEditFinished();
        }
        oneFinger = event.getPointerCount() == 1;
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true keeps the rest of the gesture's events coming to this listener.
        return true;
    }
}
