/*
 * Draws density rings of dots: the centre ring holds one dot and ring n holds 6n. Hue follows the
 * angle, and saturation rises from 0 at the centre to 1 on the outer ring. A touch rounds its
 * distance and angle to the nearest ring and dot, stores that colour, redraws and notifies the
 * listener.
 */
package colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import colorselection.IntValueListener;

/**
 * Stand-in for the colour dialog library's wheel: rings of coloured dots, hue around and saturation
 * outwards in density steps. A touch selects the colour of the dot under it.
 */
public class ColorWheelView extends View {

    public enum WheelType {
        FLOWER
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private IntValueListener listener;

    public ColorWheelView(Context context) {
        super(context);
    }

    /** FLOWER, the only type, is always drawn. */
    public void setWheelType(WheelType wheelType) {
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setOnColorSelectedListener(IntValueListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }

    private float ringStep() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    private int dotsInRing(int ring) {
        return ring == 0 ? 1 : ring * 6;
    }

    private int colorAt(int ring, int dot) {
        return Color.HSVToColor(new float[]{dot * 360f / dotsInRing(ring), ring / (density - 1f), 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = ringStep();
        for (int ring = 0; ring < density; ring++) {
            for (int dot = 0; dot < dotsInRing(ring); dot++) {
                double angle = 2 * Math.PI * dot / dotsInRing(ring);
                paint.setColor(colorAt(ring, dot));
                // The flower's dots grow outwards.
                float radius = step * (0.25f + 0.2f * ring / density);
                canvas.drawCircle(getWidth() / 2f + (float) Math.cos(angle) * ring * step, getHeight() / 2f + (float) Math.sin(angle) * ring * step, radius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / ringStep()));
        double angle = (Math.atan2(dy, dx) + 2 * Math.PI) % (2 * Math.PI);
        int dot = (int) Math.round(angle / (2 * Math.PI) * dotsInRing(ring)) % dotsInRing(ring);
        selectedColor = colorAt(ring, dot);
        invalidate();
        if (listener != null) {
            listener.onValueSelected(selectedColor);
        }
        return true;
    }
}
