/*
 * Shows the photo held in BitmapHolder.bitmap and lets the user arrange it with a second image,
 * then hands the result to the next screen. onCreate needs BitmapHolder.bitmap to be set before
 * this screen starts: it copies it into the static editBitmap and builds a scaled preview and a
 * mirrored copy from it. Taps swap mainMenuLayout and subMenuLayout and rebuild the matching
 * horizontal list each time. Next only continues after stickerPanel has been tapped; it then
 * writes a trimmed capture of canvasFrame back into BitmapHolder.bitmap. BitmapHolder.bitmap is
 * shared with the erase and next screens and is read again whenever one of them returns RESULT_OK.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import adapter.ImageItemAdapter;
import colordialog.ColorDialogBuilder;
import colorwheel.ColorWheelView;
import com.google.android.gms.ads.MobileAds;
import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch.ImageTouchListener;
import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch.StickerTouchListener;
import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch.TouchEditListener;
import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Splash.AdConfig;
import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_View.HorizontalListView;
import model.ImageItem;
import editortools.StickerView;

import java.util.ArrayList;

/**
 * Screen that lays out photoImage (showing BitmapHolder.bitmap) and frontImageView inside canvasFrame,
 * lets one of them take touch at a time, and passes a capture of canvasFrame to
 * bikephotoeditor_EditImageActivity through BitmapHolder.
 */
public class bikephotoeditor_EditBikeActivity extends AppCompatActivity implements OnClickListener {

    /**
     * Set to true only by a stickerPanel click and never reset. It gates the Next button, so the
     * first Next tap shows a toast until stickerPanel has been opened once.
     */
    public Boolean bikeSelected = false;
    public static int lastValue;
    final Context context = this;
    ArrayList<ImageItem> frameItems;
    FrameLayout canvasFrame;
    ImageView closeImage;
    ImageView nextButton;
    LinearLayout optionsLayout;
    LinearLayout stickerPanel;
    HorizontalListView stickerList;
    HorizontalListView optionList;
    HorizontalListView frameList;
    StickerView adapterHolder;
    /**
     * Static copy of BitmapHolder.bitmap taken in onCreate. createPreviewBitmap draws from it, so
     * it must be assigned before that call; a later capture replaces BitmapHolder.bitmap but
     * leaves this reference on the old bitmap.
     */
    public static Bitmap editBitmap;
    ArrayList<ImageItem> optionItems;
    TextView label1Text;
    TextView label2Text;
    TextView label3Text;
    TextView label4Text;
    TextView label5Text;
    ImageView backIcon;
    ImageView toolImage;
    ImageView shareButton;
    ImageView undoImage;
    ImageView toggleButton;
    ImageView toolButton;
    LinearLayout eraseLayout;
    LinearLayout bottomLayout;
    LinearLayout flipLayout;
    /**
     * Static so other classes can reach the second image; onDestroy sets it back to null.
     */
    public static ImageView frontImageView;
    ImageView previewImage;
    ImageView closeButton;
    ImageView hideRowButton;
    /**
     * imageHeight and imageWidth stay 0 until onCreate reads editBitmap's size, and
     * createPreviewBitmap's output size depends on them.
     */
    private int imageHeight;
    private int imageWidth;
    RadioGroup modeGroup;
    private Bitmap displayBitmap;
    Bitmap mirroredBitmap;
    LinearLayout subMenuLayout;
    LinearLayout mainMenuLayout;
    ImageView optionButton;
    ImageView colorButton;
    ImageView photoImage;
    ImageView frameImage;

    /**
     * Its onFlip is called at the start of every flip click, before the active image's bitmap is
     * mirrored.
     */
    TouchEditListener touchListener = new BikeTouchListener(this);

    /**
     * Builds 28 fresh item pairs and a new adapter on every call: once from onCreate and again on
     * each stickerPanel tap. The list is never reused from a previous call.
     */
    private void setupStickerList() {
        this.optionItems = new ArrayList<>();
        this.optionItems.add(new ImageItem(2131165546, 2131165284));
        this.optionItems.add(new ImageItem(2131165557, 2131165295));
        this.optionItems.add(new ImageItem(2131165567, 2131165305));
        this.optionItems.add(new ImageItem(2131165568, 2131165306));
        this.optionItems.add(new ImageItem(2131165569, 2131165307));
        this.optionItems.add(new ImageItem(2131165570, 2131165308));
        this.optionItems.add(new ImageItem(2131165571, 2131165309));
        this.optionItems.add(new ImageItem(2131165572, 2131165310));
        this.optionItems.add(new ImageItem(2131165573, 2131165311));
        this.optionItems.add(new ImageItem(2131165547, 2131165285));
        this.optionItems.add(new ImageItem(2131165548, 2131165286));
        this.optionItems.add(new ImageItem(2131165549, 2131165287));
        this.optionItems.add(new ImageItem(2131165550, 2131165288));
        this.optionItems.add(new ImageItem(2131165551, 2131165289));
        this.optionItems.add(new ImageItem(2131165552, 2131165290));
        this.optionItems.add(new ImageItem(2131165553, 2131165291));
        this.optionItems.add(new ImageItem(2131165554, 2131165292));
        this.optionItems.add(new ImageItem(2131165555, 2131165293));
        this.optionItems.add(new ImageItem(2131165556, 2131165294));
        this.optionItems.add(new ImageItem(2131165558, 2131165296));
        this.optionItems.add(new ImageItem(2131165559, 2131165297));
        this.optionItems.add(new ImageItem(2131165560, 2131165298));
        this.optionItems.add(new ImageItem(2131165561, 2131165299));
        this.optionItems.add(new ImageItem(2131165562, 2131165300));
        this.optionItems.add(new ImageItem(2131165563, 2131165301));
        this.optionItems.add(new ImageItem(2131165564, 2131165302));
        this.optionItems.add(new ImageItem(2131165565, 2131165303));
        this.optionItems.add(new ImageItem(2131165566, 2131165304));
        // Replaces any adapter left from an earlier call, so repeated taps do not add duplicate
        // rows.
        this.optionList.setAdapter(new ImageItemAdapter(this, this.optionItems));
        this.optionList.setOnItemClickListener(new BikeItemClickListener(this));
    }

    /**
     * Renders the view at its current laid-out size, so it only works after layout, when width and
     * height are above 0. The transparent border is then cut away, and the result is null when no
     * pixel is visible.
     */
    private Bitmap captureView(View v) {
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(screenshot));
        return trimTransparent(screenshot);

    }

    /**
     * preScale(-1, 1) mirrors across the vertical axis, and createBitmap moves the result back
     * into view. In a 100 px wide bitmap, the pixel at x = 0 ends up at x = 99. Filtering is off
     * because the size stays the same.
     */
    private Bitmap flipHorizontal(Bitmap source){
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1); //horizontal
        Bitmap outBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
        // Sets the density to DENSITY_DEFAULT (160 dpi), whatever density the source bitmap
        // carried.
        outBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);

        return outBitmap;
    }

    /**
     * Starts a new list of 24 pairs on each call, so each optionsLayout tap rebuilds the frame
     * items from scratch.
     */
    private void loadFrames() {
        this.frameItems = new ArrayList<>();
        this.frameItems.add(new ImageItem(2131165526, 2131165319));
        this.frameItems.add(new ImageItem(2131165520, 2131165313));
        this.frameItems.add(new ImageItem(2131165531, 2131165324));
        this.frameItems.add(new ImageItem(2131165537, 2131165330));
        this.frameItems.add(new ImageItem(2131165538, 2131165331));
        this.frameItems.add(new ImageItem(2131165539, 2131165332));
        this.frameItems.add(new ImageItem(2131165540, 2131165333));
        this.frameItems.add(new ImageItem(2131165541, 2131165334));
        this.frameItems.add(new ImageItem(2131165542, 2131165335));
        this.frameItems.add(new ImageItem(2131165543, 2131165336));
        this.frameItems.add(new ImageItem(2131165521, 2131165314));
        this.frameItems.add(new ImageItem(2131165522, 2131165315));
        this.frameItems.add(new ImageItem(2131165523, 2131165316));
        this.frameItems.add(new ImageItem(2131165524, 2131165317));
        this.frameItems.add(new ImageItem(2131165525, 2131165318));
        this.frameItems.add(new ImageItem(2131165527, 2131165320));
        this.frameItems.add(new ImageItem(2131165528, 2131165321));
        this.frameItems.add(new ImageItem(2131165529, 2131165322));
        this.frameItems.add(new ImageItem(2131165530, 2131165323));
        this.frameItems.add(new ImageItem(2131165532, 2131165325));
        this.frameItems.add(new ImageItem(2131165533, 2131165326));
        this.frameItems.add(new ImageItem(2131165534, 2131165327));
        this.frameItems.add(new ImageItem(2131165535, 2131165328));
        this.frameItems.add(new ImageItem(2131165536, 2131165329));
    }

    /**
     * Called on every optionsLayout tap. Each call creates new items and a new adapter, and clicks
     * go to BikeImageClickListener.
     */
    private void setupFrameList() {
        loadFrames();
        this.frameList.setAdapter(new ImageItemAdapter(this, this.frameItems));
        this.frameList.setOnItemClickListener(new BikeImageClickListener(this));
    }

    /**
     * Looks up the views and wires clicks to this activity's onClick, which switches on the same
     * ids used here. The touch block at the end must run after photoImage and frontImageView are
     * found.
     */
    private void bindViews() {
        toggleButton = (ImageView) findViewById(2131296516);
        photoImage = (ImageView) findViewById(2131296519);
        photoImage.setImageBitmap(BitmapHolder.bitmap);
        // A view keeps only one touch listener, so the StickerTouchListener or null set in the
        // block below replaces this one.
        photoImage.setOnTouchListener(new ImageTouchListener());
        frameImage = (ImageView) findViewById(2131296517);
        frontImageView = (ImageView) findViewById(2131296518);

        previewImage = (ImageView) findViewById(2131296473);
        this.mainMenuLayout = (LinearLayout) findViewById(2131296544);
        this.optionList = (HorizontalListView) findViewById(2131296358);
        this.subMenuLayout = (LinearLayout) findViewById(2131296545);
        this.frameList = (HorizontalListView) findViewById(2131296474);
        this.eraseLayout = (LinearLayout) findViewById(2131296450);
        this.eraseLayout.setOnClickListener(this);
        this.nextButton = (ImageView) findViewById(2131296368);
        this.nextButton.setOnClickListener(this);
        this.stickerPanel = (LinearLayout) findViewById(2131296356);

        this.stickerPanel.setOnClickListener(this);
        this.optionsLayout = (LinearLayout) findViewById(2131296472);
        this.optionsLayout.setOnClickListener(this);
        this.hideRowButton = (ImageView) findViewById(2131296386);
        this.hideRowButton.setOnClickListener(this);
        this.closeButton = (ImageView) findViewById(2131296385);
        this.closeButton.setOnClickListener(this);
        this.bottomLayout = (LinearLayout) findViewById(2131296547);
        this.stickerList = (HorizontalListView) findViewById(2131296470);
        this.canvasFrame = (FrameLayout) findViewById(2131296558);
        // canvasFrame and optionButton send clicks to onClick, but no case there matches their
        // ids, so tapping them does nothing.
        this.canvasFrame.setOnClickListener(this);
        this.optionButton = (ImageView) findViewById(2131296387);
        optionButton.setOnClickListener(this);

        modeGroup = (RadioGroup) findViewById(2131296617);


        flipLayout = (LinearLayout) findViewById(2131296468);
        flipLayout.setOnClickListener(this);
        colorButton = (ImageView) findViewById(2131296389);
        colorButton.setOnClickListener(this);

        // Only one of the two images reacts to touch at a time
        if (useLeftImage) {
            frontImageView.setOnTouchListener(null);
            photoImage.setOnTouchListener(new StickerTouchListener());
            toggleButton.setImageResource(2131165517);
        } else {
            frontImageView.setOnTouchListener(new StickerTouchListener());
            photoImage.setOnTouchListener(null);
            toggleButton.setImageResource(2131165518);
        }

        toggleButton.setOnClickListener(new TouchModeToggleListener(this));
    }

    /**
     * Field initialisers run at construction, before onCreate. So bindViews always starts with
     * photoImage as the image that reacts to touch.
     */
    boolean useLeftImage = true;

    /**
     * The output is 80% of the source width and 70% of its height, while editBitmap is drawn into
     * a 90% × 90% rectangle from the top-left corner. The canvas clips whatever falls outside. For
     * a 1000×800 source, the bitmap is 800×560 and the drawing area is 900×720, so the right 100
     * px and bottom 160 px of the scaled image are cut off.
     */
    private Bitmap createPreviewBitmap() {
        System.out.println();
        Bitmap preview = Bitmap.createBitmap(
                (int) (this.imageWidth * 0.80d),
                (int) (this.imageHeight * 0.70d),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        Paint paint = new Paint();
        canvas.drawBitmap(editBitmap, null, new Rect(
                0,
                0,
                (int) (this.imageWidth * 0.90d),
                (int) (this.imageHeight * 0.90d)), paint);

        return preview;
    }

    /**
     * Only closeImage gets a click listener here; the other tool views are looked up and stored.
     */
    private void bindToolViews() {
        this.undoImage = (ImageView) findViewById(2131296451);
        this.label4Text = (TextView) findViewById(2131296711);
        this.toolImage = (ImageView) findViewById(2131296357);
        this.label2Text = (TextView) findViewById(2131296709);
        this.shareButton = (ImageView) findViewById(2131296467);
        this.label5Text = (TextView) findViewById(2131296712);
        this.backIcon = (ImageView) findViewById(2131296347);
        this.label1Text = (TextView) findViewById(2131296707);
        this.toolButton = (ImageView) findViewById(2131296426);
        this.label3Text = (TextView) findViewById(2131296710);
        this.closeImage = (ImageView) findViewById(2131296485);
        this.closeImage.setOnClickListener(this);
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

    /**
     * Request 111 is the Next screen. When bikephotoeditor_ShareActivity.shouldFinish is set, this
     * screen returns RESULT_OK upward and closes. A RESULT_OK from any request, including the erase
     * screen (105), reloads photoImage from BitmapHolder.bitmap, so the returning screen must leave
     * its output there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // finish() does not end this method, so for request 111 with RESULT_OK the reload and
        // setResult below still run before the screen closes.
        if (requestCode == 111 && bikephotoeditor_ShareActivity.shouldFinish) {
            setResult(RESULT_OK);
            finish();
        }

        if (resultCode == RESULT_OK) {
            photoImage.setImageBitmap(BitmapHolder.bitmap);
        }

        // Passes RESULT_OK on to whatever started this screen, so a success from any child screen
        // also reaches the parent.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }

    }

    @Override
    @SuppressLint({"WrongConstant", "ResourceType"})
    public void onClick(View v) {

        // Each case value is an id looked up in bindViews or bindToolViews: closeImage,
        // eraseLayout, optionsLayout, stickerPanel, nextButton, hideRowButton, closeButton,
        // colorButton and flipLayout, in that order.
        switch (v.getId()) {
            case 2131296485:
                finish();

                return;

            case 2131296450:


                // The erase screen reads BitmapHolder.bitmap in its own onCreate, so it edits
                // whatever bitmap is held there at this moment.
                startActivityForResult(new Intent(this, bikephotoeditor_EraseImageActivity.class), 105);

                return;

            case 2131296472:
                this.mainMenuLayout.setVisibility(View.GONE);
                this.subMenuLayout.setVisibility(View.VISIBLE);
                // Hides the main menu and rebuilds the frame list on every tap, not just the first
                // one.
                setupFrameList();
                return;

            case 2131296356:


                this.subMenuLayout.setVisibility(View.GONE);
                this.bikeSelected = true;
                this.mainMenuLayout.setVisibility(View.VISIBLE);
                // Shows the main menu and rebuilds its list; this is the only place that sets
                // bikeSelected.
                setupStickerList();

                return;

            case 2131296368:
                // The main menu is shown first, so if bikeSelected is false it stays visible next
                // to the toast.
                this.subMenuLayout.setVisibility(View.GONE);
                this.mainMenuLayout.setVisibility(View.VISIBLE);
                if (this.bikeSelected) {
                    this.mainMenuLayout.setVisibility(View.GONE);
                    // The capture overwrites BitmapHolder.bitmap, which the next screen and the
                    // reload in onActivityResult both use. If every pixel is transparent, null is
                    // stored.
                    BitmapHolder.bitmap = captureView(this.canvasFrame);
                    Intent i = new Intent(this, bikephotoeditor_EditImageActivity.class);
                    startActivityForResult(i, 111);
                    return;
                }
                Toast.makeText(this, "please select bike", Toast.LENGTH_LONG).show();
                return;
            case 2131296386:
                this.subMenuLayout.setVisibility(View.GONE);
                return;
            case 2131296385:
                this.mainMenuLayout.setVisibility(View.GONE);
                return;
            case 2131296389:
                ColorDialogBuilder builder = ColorDialogBuilder.create(context);
                builder.setWheelType(ColorWheelView.WheelType.FLOWER);
                builder.setDensity(12);
                builder.setOnColorSelectedListener(new NoOpIntListener(this));
                builder.setPositiveButton("ok", new ColorPickedListener(this));
                builder.setNegativeButton("cancel", new EmptyDialogClickListener(this));
                builder.setShowColorEdit(true);

                builder.setEditTextColor(getResources().getColor(android.R.color.holo_blue_bright));
                builder.build().show();
                break;
            case 2131296468:
                // The two if blocks below exclude each other because useLeftImage does not change
                // between them. The active image must hold a BitmapDrawable, as setImageBitmap
                // provides; otherwise the cast or getBitmap fails.
                touchListener.onFlip();
                if (useLeftImage) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) photoImage.getDrawable();
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    Matrix matrix = new Matrix();
                    matrix.preScale(-1, 1);
                    // Each tap mirrors the bitmap currently shown, so two taps bring back the
                    // original orientation.
                    Bitmap bitm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    photoImage.setImageBitmap(bitm);
                }
                if (!useLeftImage) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) frontImageView.getDrawable();
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    Matrix matrix = new Matrix();
                    matrix.preScale(-1, 1);
                    Bitmap bitm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    frontImageView.setImageBitmap(bitm);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492892);

        // AdConfig.appId is passed to the ad SDK before any view is bound.
        MobileAds.initialize(this, AdConfig.appId);

        // If BitmapHolder.bitmap is null, the getWidth call below throws, so whatever starts this
        // screen must set it first.
        editBitmap = BitmapHolder.bitmap;

        Log.e("Edit_bit",":======"+editBitmap);

        bindViews();
        bindToolViews();

        // Read after binding and before createPreviewBitmap, which needs these sizes to be above
        // 0.
        this.imageWidth = editBitmap.getWidth();
        this.imageHeight = editBitmap.getHeight();

        this.displayBitmap = createPreviewBitmap();
        // displayBitmap must exist before it can be mirrored, so the order of these two lines
        // matters.
        mirroredBitmap=flipHorizontal(displayBitmap);
        this.mainMenuLayout.setVisibility(View.VISIBLE);
        setupStickerList();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the main menu back each time the screen returns to the foreground, including
        // after Next hid it.
        mainMenuLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Lets go of the static frontImageView, so the closed screen and its views are not kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        frontImageView = null;
    }
}
