/*
 * Lets the user erase parts of the bitmap in BitmapHolder.bitmap, with undo, redo and adjustable
 * brush settings. onCreate takes the source bitmap, binds views, registers a layout listener on
 * canvasLayout, then attaches click listeners, in that order, because the listeners need the bound
 * views. Sizing work is deferred: measureBottomBar posts a CanvasSizeRunnable to canvasLayout so
 * it runs after layout. setupSeekBars pushes the first slider values into eraseView, so eraseView
 * must be set before it runs. The undo and redo buttons start disabled and dimmed, and the update
 * methods keep them in step with eraseView's history.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class bikephotoeditor_EraseImageActivity extends Activity {
    int scratchHeight;
    int scratchWidth;
    private LinearLayout bottomBar;
    private SeekBar spaceSeekBar;
    private SeekBar offsetSeekBar;
    private SeekBar smoothSeekBar;
    private SeekBar thresholdSeekBar;
    public RelativeLayout canvasLayout;

    ImageView modeButton;
    ImageView toggleButton;
    ImageView toolButton;
    ImageView backButton;
    private LinearLayout leftToolLayout;
    private LinearLayout rightToolLayout;
    public ImageView undoButton;
    private ImageView redoButton;
    private ImageView confirmButton;

    public LinearLayout sliderPanel3;
    public LinearLayout sliderPanel2;
    public LinearLayout sliderPanel1;
    public TextView thresholdValueText;
    public TextView offsetValueText;
    public TextView spaceValueText;
    public TextView smoothValueText;
    public TextView titleTwo;

    public TextView titleText;

    double density;

    /**
     * smallSizePx and largeSizePx are 60 dp and 110 dp in pixels, set in measureBottomBar. At
     * density 2.0 they are 120 and 220.
     */
    int smallSizePx;
    int largeSizePx;

    Bitmap sourceBitmap;
    /**
     * Every seek bar handler, undo and redo state and the threshold reset go through this view.
     * Nothing in these methods assigns it, so it must be set before setupSeekBars or the update
     * methods are called.
     */
    zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_View.EraseView eraseView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492894);

        // The view in BitmapHolder.bitmap at launch; the editing screen reloads from
        // BitmapHolder.bitmap when this screen returns RESULT_OK.
        sourceBitmap = BitmapHolder.bitmap;
        bindViews();
        registerLayoutListener();
        setupClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistableBundle) {
        super.onCreate(savedInstanceState, persistableBundle);
    }

    private void registerLayoutListener() {
        ViewTreeObserver viewTreeObserver = canvasLayout.getViewTreeObserver();
        // Adding a listener to an observer that is no longer alive throws IllegalStateException,
        // so the listener is only registered while the observer is alive.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new CanvasLayoutListener(this));
        }
    }

    // Crops the bitmap to the bounds of its non-transparent pixels; null if all pixels are transparent
    public Bitmap trimTransparent(Bitmap bitmap) {
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if ((bitmap.getPixel(x, y) >> 24 & 0xff) > 0) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }
        if (maxX >= minX && maxY >= minY) {
            return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
        }
        return null;
    }


    public void setupClickListeners() {
        rightToolLayout.setOnClickListener(new RightToolClickListener(this));
        leftToolLayout.setOnClickListener(new LeftToolClickListener(this));
        undoButton.setOnClickListener(new UndoClickListener(this));
        redoButton.setOnClickListener(new RedoClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

    }

    /**
     * Listeners are attached before the first setProgress calls, so those calls also reach the
     * listeners whenever the value changes. The values are still pushed straight into eraseView
     * afterwards.
     */
    public void setupSeekBars() {
        try {

            eraseView.setMode(0);
            spaceSeekBar.setOnSeekBarChangeListener(new SpaceSeekBarListener(this));
            offsetSeekBar.setOnSeekBarChangeListener(new OffsetSeekBarListener(this));
            smoothSeekBar.setOnSeekBarChangeListener(new SmoothSeekBarListener(this));
            thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdSeekBarListener(this));
            // Empty hook that runs after the listeners are attached and before the starting values
            // are set, so a subclass can change setup at that point.
            onCustomSetup();
            offsetSeekBar.setProgress(50);
            smoothSeekBar.setProgress(5);
            eraseView.setEraseOffset(offsetSeekBar.getProgress());
            eraseView.setEraseSmooth(smoothSeekBar.getProgress());
            // The labels show half the progress with integer division, so offset 50 shows 25 and
            // smooth 5 shows 2.
            offsetValueText.setText("" + (offsetSeekBar.getProgress() / 2));

            Log.e("TAG", "sb_offset:==>" + (spaceSeekBar.getProgress() / 2));
            eraseView.setCircleSpace(spaceSeekBar.getProgress());
            spaceValueText.setText("" + (spaceSeekBar.getProgress() / 2));

            smoothValueText.setText("" + (smoothSeekBar.getProgress() / 2));

        } catch (Exception e) {

            e.printStackTrace();


        }
        // Outside the try, so the threshold reset runs even if the setup above threw.
        resetThreshold();
    }

    public void onCustomSetup() {

    }

    /**
     * Sets the slider and eraseView to 0 together, so the slider and the view's magic threshold
     * agree.
     */
    public void resetThreshold() {
        thresholdSeekBar.setProgress(0);
        eraseView.setMagicThreshold(0);
    }

    public void bindViews() {
        titleText = (TextView) findViewById(2131296750);

        sliderPanel3 = (LinearLayout) findViewById(2131296552);
        spaceValueText = (TextView) findViewById(2131296748);
        smoothValueText = (TextView) findViewById(2131296749);
        spaceSeekBar = (SeekBar) findViewById(2131296637);
        leftToolLayout = (LinearLayout) findViewById(2131296499);
        rightToolLayout = (LinearLayout) findViewById(2131296501);
        canvasLayout = (RelativeLayout) findViewById(2131296556);
        bottomBar = (LinearLayout) findViewById(2131296550);
        sliderPanel1 = (LinearLayout) findViewById(2131296549);
        thresholdValueText = (TextView) findViewById(2131296745);
        thresholdSeekBar = (SeekBar) findViewById(2131296636);
        sliderPanel2 = (LinearLayout) findViewById(2131296551);
        offsetValueText = (TextView) findViewById(2131296746);
        offsetSeekBar = (SeekBar) findViewById(2131296635);
        smoothSeekBar = (SeekBar) findViewById(2131296638);
        undoButton = (ImageView) findViewById(2131296507);
        redoButton = (ImageView) findViewById(2131296505);
        confirmButton = (ImageView) findViewById(2131296506);
        toggleButton = (ImageView) findViewById(2131296554);
        backButton = (ImageView) findViewById(2131296449);
        modeButton = (ImageView) findViewById(2131296622);
        toolButton = (ImageView) findViewById(2131296774);
        titleTwo = (TextView) findViewById(2131296747);
        // Undo and redo start disabled at 0.3 alpha; only updateUndoButton and updateRedoButton
        // turn them on again.
        undoButton.setEnabled(false);
        undoButton.setAlpha(0.3f);
        redoButton.setEnabled(false);
        redoButton.setAlpha(0.3f);


        toggleButton.setOnClickListener(new ToggleClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));

        modeButton.setOnClickListener(new ModeClickListener(this));
        toolButton.setOnClickListener(new ToolClickListener(this));
    }

    int progressA = 0;
    int progressB = 0;

    /**
     * Converts dp to pixels with the display density, then posts the canvas sizing to run after
     * canvasLayout's pending layout pass.
     */
    public void measureBottomBar() {
        this.density = getResources().getDisplayMetrics().density;
        this.largeSizePx = (int) (110.0d * this.density);
        this.smallSizePx = (int) (this.density * 60.0d);
        Log.e("TAG", "bottom bar height:==>" + this.bottomBar.getLayoutParams().height);
        this.canvasLayout.post(new CanvasSizeRunnable(this));
    }

    /**
     * Sets the redo button's enabled state and alpha (1.0 or 0.3) from eraseView.canRedo, so it
     * should be called after each erase, undo or redo.
     */
    public void updateRedoButton() {
        if (this.eraseView.canRedo()) {
            Log.e("TAG", "updateRedoButton if");
            this.redoButton.setEnabled(true);
            this.redoButton.setAlpha(1.0f);
            return;
        }
        Log.e("TAG", "updateRedoButton else");
        this.redoButton.setEnabled(false);
        this.redoButton.setAlpha(0.3f);
    }

    /**
     * Works like updateRedoButton, but uses eraseView.canUndo for the undo button.
     */
    public void updateUndoButton() {
        if (this.eraseView.canUndo()) {
            Log.e("TAG", "updateUndoButton if");
            this.undoButton.setEnabled(true);
            this.undoButton.setAlpha(1.0f);
            return;
        }
        Log.e("TAG", "updateUndoButton else");
        this.undoButton.setEnabled(false);
        this.undoButton.setAlpha(0.3f);
    }
}
