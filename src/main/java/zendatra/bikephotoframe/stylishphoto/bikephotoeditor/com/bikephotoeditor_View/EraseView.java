/*
 * Keeps two bitmaps: the untouched picture, used only as the paint source when restoring, and a
 * mutable ARGB_8888 copy that every edit draws into and that onDraw shows at the origin. A
 * touch-down pushes a copy of the working bitmap onto the undo stack and clears redo. It then
 * either runs the flood clear at once or starts a stroke that later moves extend segment by
 * segment, and lifting the finger ends the stroke. After each edit ends, the owning activity is
 * asked to refresh its undo and redo buttons.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_View;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity.bikephotoeditor_EraseImageActivity;

/**
 * Shows a copy of the picture at its own size and edits it: mode 0 erases along a drag, mode 1
 * clears on a tap the connected area of the tapped colour, mode 2 paints the original pixels back
 * along a drag. Each edit keeps the picture before it, for undo.
 */
public class EraseView extends View {

    private final bikephotoeditor_EraseImageActivity activity;
    private final Bitmap original;
    private Bitmap bitmap;
    /**
     * Each entry is a full bitmap copy taken before an edit, so memory grows by one picture per
     * edit; undo moves the current bitmap to redoSteps and takes the last entry back.
     */
    private final ArrayList<Bitmap> undoSteps = new ArrayList<>();
    private final ArrayList<Bitmap> redoSteps = new ArrayList<>();
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursor = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Any value other than 1 or 2 erases like 0, since the code tests only for 1 and 2.
     */
    private int mode;
    private int circleSpace;
    private int eraseOffset;
    private int eraseSmooth;
    private int magicThreshold;
    private float lastX;
    private float lastY;
    private boolean touching;

    public EraseView(bikephotoeditor_EraseImageActivity activity, Bitmap picture) {
        super(activity);
        this.activity=activity;
        this.original=picture;
        this.bitmap=picture.copy(Bitmap.Config.ARGB_8888, true);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        cursor.setStyle(Paint.Style.STROKE);
        cursor.setColor(Color.RED);
    }

    public void setMode(int mode) {
        this.mode=mode;
    }

    public int getMode() {
        return mode;
    }

    /** The brush radius in pixels. */
    public void setCircleSpace(int circleSpace) {
        this.circleSpace=circleSpace;
    }

    /** The brush stands this many pixels above the finger. */
    public void setEraseOffset(int eraseOffset) {
        this.eraseOffset=eraseOffset;
    }

    /** The width of the brush's soft edge; 0 is a hard edge. */
    public void setEraseSmooth(int eraseSmooth) {
        this.eraseSmooth=eraseSmooth;
    }

    /** How far, in each channel, a colour may be from the tapped one and still be cleared. */
    public void setMagicThreshold(int magicThreshold) {
        this.magicThreshold=magicThreshold;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean canUndo() {
        return !undoSteps.isEmpty();
    }

    public boolean canRedo() {
        return !redoSteps.isEmpty();
    }

    /**
     * Callers must check canUndo first: on an empty stack, remove(-1) throws.
     */
    public void undo() {
        redoSteps.add(bitmap);
        bitmap = undoSteps.remove(undoSteps.size() - 1);
        invalidate();
    }

    /**
     * The mirror of undo, with canRedo as its precondition.
     */
    public void redo() {
        undoSteps.add(bitmap);
        bitmap = redoSteps.remove(redoSteps.size() - 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        // No cursor ring in mode 1, which acts on a single tap.
        if (touching && mode != 1) {
            canvas.drawCircle(lastX, lastY, circleSpace, cursor);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        // The flood tap uses the exact touched point, while strokes use the offset one. Example: a
        // finger at y 300 with offset 50 edits y 250.
        float y = mode == 1 ? event.getY() : event.getY() - eraseOffset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The snapshot is taken before any pixel changes, so undo returns exactly to the
                // state before the touch; redo is cleared because its states no longer follow from
                // this one.
                undoSteps.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                redoSteps.clear();
                if (mode == 1) {
                    // A tap outside the bitmap still leaves an undo entry, identical to the
                    // current picture.
                    magicErase((int) x, (int) y);
                    finishEdit();
                    return true;
                }
                touching = true;
                setupBrush();
                // With a round cap, drawPoint paints a full disc of the brush width, so a touch
                // without movement still edits.
                new Canvas(bitmap).drawPoint(x, y, brush);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    // Joining from the last position instead of dotting each event keeps the
                    // stroke continuous at any finger speed, and round joins hide the corners.
                    new Canvas(bitmap).drawLine(lastX, lastY, x, y, brush);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching) {
                    touching = false;
                    finishEdit();
                }
                break;
        }
        // Stored for every event, including down, so the first move's segment starts where the
        // touch began and the cursor follows the finger.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void setupBrush() {
        // The stroke width is the diameter: a radius of 20 gives a stroke 40 px wide.
        brush.setStrokeWidth(circleSpace * 2);
        brush.setMaskFilter(eraseSmooth > 0 ? new BlurMaskFilter(eraseSmooth, BlurMaskFilter.Blur.NORMAL) : null);
        if (mode == 2) {
            brush.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // SRC with a shader of the original copies the original's pixels, alpha included, into
            // the stroke area, so erased parts come back there; both bitmaps share the same
            // coordinates.
            brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            brush.setShader(null);
            brush.setColor(Color.BLACK);
            // DST_OUT removes destination alpha in proportion to the source's: opaque black clears
            // fully, and the blurred edge of a smooth brush clears partly.
            brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }
    }

    private void finishEdit() {
        invalidate();
        activity.updateUndoButton();
        activity.updateRedoButton();
    }

    // Clears the 4-connected area around (x, y) whose channels each differ from the tapped pixel's by
    // at most magicThreshold.
    private void magicErase(int x, int y) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A tap outside the bitmap changes nothing.
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int target = pixels[y * width + x];
        // seen marks pixels already pushed, so each pixel enters the stack at most once; that is
        // why a stack as long as the pixel array cannot overflow.
        boolean[] seen = new boolean[pixels.length];
        int[] stack = new int[pixels.length];
        int size = 0;
        stack[size++] = y * width + x;
        seen[y * width + x] = true;
        while (size > 0) {
            int p = stack[--size];
            // A pixel too far from the target is left as it is and its neighbours are not
            // explored, which stops the fill at colour edges.
            if (!isClose(pixels[p], target)) {
                continue;
            }
            pixels[p] = Color.TRANSPARENT;
            int px = p % width;
            // Left and right neighbours are dropped at a row's ends so the fill does not wrap onto
            // the next row. Example: with width 10, p 19 (x 9) has no right neighbour, since 20
            // starts the next row. Up and down neighbours outside the image give indices below 0
            // or past the end, which the check below filters out.
            int[] neighbours = {px > 0 ? p - 1 : -1, px < width - 1 ? p + 1 : -1, p - width, p + width};
            for (int n : neighbours) {
                if (n >= 0 && n < pixels.length && !seen[n]) {
                    seen[n] = true;
                    stack[size++] = n;
                }
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private boolean isClose(int color, int target) {
        for (int shift = 0; shift < 32; shift += 8) {
            // Compares blue, green, red and alpha in turn, lowest byte first. Example with a
            // threshold of 10: 0xFF8A8080 against 0xFF808080 differs by 10 in one channel and
            // passes, while 0xFF8B8080 differs by 11 and fails.
            if (Math.abs((color >>> shift & 0xff) - (target >>> shift & 0xff)) > magicThreshold) {
                return false;
            }
        }
        return true;
    }
}
