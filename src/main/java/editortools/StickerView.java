/*
 * Keeps one Matrix that maps bitmap pixels to view coordinates, and drawing, the outline, the
 * handle and hit tests all go through it. Gestures only post translations, scales and rotations
 * onto that matrix. onSizeChanged places the bitmap once, so a bitmap must be set before the first
 * layout. The last touch position, finger distance and angle carry between events, so each move
 * applies only the change since the previous event.
 */
package editortools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture placed over the edited photo. The view fills its container, but takes only the touches
 * that land on its picture: one finger moves the picture, two scale and rotate it. In edit mode it
 * draws a border and, at the picture's first corner, a delete handle.
 */
public class StickerView extends View {

    public interface StickerListener {
        void onDelete();

        void onTop(StickerView stickerView);

        void onEdit(StickerView stickerView);
    }

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is 12 dp in pixels, used both for the drawn handle and for its hit area; at density 3
     * it is 36 px.
     */
    private final float handleRadius;
    private StickerListener operationListener;
    private boolean inEdit;
    private boolean placed;
    private float lastX;
    private float lastY;
    /**
     * These hold the finger distance and angle from the previous two-finger event. A move scales
     * by the ratio to the distance and rotates by the difference from the angle.
     */
    private float lastDistance;
    private float lastAngle;

    public StickerView(Context context) {
        super(context);
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap=bitmap;
        invalidate();
    }

    public void setOperationListener(StickerListener operationListener) {
        this.operationListener=operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit=inEdit;
        invalidate();
    }

    // The picture's four corners in view coordinates, clockwise from its top left.
    private float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: a 1080 by 1920 view and a 200 by 100 bitmap give a translation of (440, 910).
        // Later size changes keep the user's placement.
        if (!placed) {
            // Starts centred in the view.
            matrix.setTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, paint);
        if (inEdit) {
            float[] c = corners();
            paint.setColor(Color.WHITE);
            // i steps through the four mapped corners, and the modulo joins the last corner back
            // to the first to close the outline.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
            }
            paint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], handleRadius, paint);
        }
    }

    private boolean onPicture(float x, float y) {
        // The touch point is mapped back into bitmap pixels through the inverse matrix, so the
        // test stays exact for a rotated or scaled sticker. It hits when it falls within 0 to
        // width and 0 to height.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] < bitmap.getWidth() && point[1] < bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // The handle is tested first, and only in edit mode, so a tap on it deletes the
                // sticker rather than starting a drag, even where it overlaps the picture.
                if (inEdit && Math.hypot(event.getX() - c[0], event.getY() - c[1]) <= handleRadius) {
                    operationListener.onDelete();
                    return true;
                }
                if (!onPicture(event.getX(), event.getY())) {
                    // Lets the touch through to the views below.
                    return false;
                }
                operationListener.onEdit(this);
                operationListener.onTop(this);
                bringToFront();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float dx = event.getX(1) - event.getX(0);
                    float dy = event.getY(1) - event.getY(0);
                    float distance = (float) Math.hypot(dx, dy);
                    float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
                    // ACTION_POINTER_DOWN only records the starting distance and angle, so a
                    // second finger touching down causes no jump. Example: fingers moving from 100
                    // to 150 px apart and from 0 to 30 degrees scale by 1.5 and rotate by 30
                    // degrees about their midpoint.
                    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                        float midX = (event.getX(0) + event.getX(1)) / 2;
                        float midY = (event.getY(0) + event.getY(1)) / 2;
                        matrix.postScale(distance / lastDistance, distance / lastDistance, midX, midY);
                        matrix.postRotate(angle - lastAngle, midX, midY);
                    }
                    lastDistance = distance;
                    lastAngle = angle;
                } else {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                invalidate();
                break;
        }
        // Re-anchored on every event, so a finger that stays after a pinch moves on without a jump.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        // When the first pointer lifts, index 1 is the finger that stays, so the anchor is taken
        // from it.
        lastX = event.getX(index);
        lastY = event.getY(index);
        return true;
    }
}
