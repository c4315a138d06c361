/*
 * Adds a two-finger pinch and twist on top of the inherited drag. Each two-finger event records
 * the fingers' distance and angle, and a move applies the ratio and the difference from the
 * previous event. The parent then runs for every event to keep its drag state.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger, and scales and rotates it with two.
 */
public class StickerTouchListener extends ImageTouchListener {

    private float lastDistance;
    private float lastAngle;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getPointerCount() == 2) {
            // The event is in the view's own coordinates; its scale and rotation turn the two
            // fingers' distance and angle into the parent's.
            float dx = event.getX(1) - event.getX(0);
            float dy = event.getY(1) - event.getY(0);
            float distance = (float) Math.hypot(dx, dy) * view.getScaleX();
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) + view.getRotation();
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Example: fingers 100 px apart at pointer-down and 200 px on the move double the
                // scale; an angle going from 0 to 90 degrees adds 90 to the rotation.
                view.setScaleX(view.getScaleX() * distance / lastDistance);
                view.setScaleY(view.getScaleY() * distance / lastDistance);
                view.setRotation(view.getRotation() + angle - lastAngle);
            }
            lastDistance = distance;
            lastAngle = angle;
        }
        return super.onTouch(view, event);
    }
}
