/*
 * Builds the editing canvas around the picture left in BitmapHolder: an overlay list with an alpha
 * slider, a sticker list, and a text tool that turns typed text into a StickerView. Every sticker
 * view fills stickerContainer and is kept in stickerViews, and currentSticker is the one in edit
 * mode. action holds a SaveAction, which renders canvasFrame and moves on toward the share screen.
 * The small listener classes keep a reference to this activity and work on its package-private
 * fields directly.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import adapter.ImageItemAdapter;
import colordialog.ColorDialogBuilder;
import colorwheel.ColorWheelView;
import editortools.ShaderFactory;
import editortools.StickerView;
import model.ImageItem;
import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch.ImageTouchListener;
import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_View.HorizontalListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Screen that shows BitmapHolder.bitmap under an overlay and stickers, adds text stickers with the
 * text tool, and saves the picture into BitmapHolder for bikephotoeditor_ShareActivity.
 */
public class bikephotoeditor_EditImageActivity extends AppCompatActivity implements View.OnClickListener {

    /** One step that a button runs. */
    interface Action {
        void perform();
    }

    FrameLayout canvasFrame;
    ImageView overlayImageView;
    ArrayList<ImageItem> overlayItems;
    FrameLayout stickerContainer;
    /**
     * Holds every sticker made by the text tool, in creation order.
     */
    ArrayList<StickerView> stickerViews = new ArrayList<>();
    /**
     * This is the sticker showing its border and delete handle. It stays null until the first
     * sticker exists, so readers check it first.
     */
    StickerView currentSticker;
    ArrayList<Integer> stickerResources;
    int selectedStickerResource;
    TextView textView;
    String enteredText = "";
    int textSize;
    int textWidth;
    int textHeight;
    Shader textShader;
    ShaderFactory shaderFactory;
    Random random = new Random();
    // Position 0 of the texture list means no texture, so its entry here is only a name.
    ArrayList<String> textureAssetPaths = new ArrayList<>(Arrays.asList("None", "textures/texture1.png", "textures/texture2.png", "textures/texture3.png"));
    Action action = new SaveAction(this);

    /**
     * Runs the text tool's dialog: the typed text, its colour and done button, and the texture that
     * the texture list picks.
     */
    static class TextToolCallbacks implements View.OnClickListener, TextWatcher {

        final bikephotoeditor_EditImageActivity activity;
        final Context context;
        final Dialog dialog;

        TextToolCallbacks(bikephotoeditor_EditImageActivity activity) {
            this.activity=activity;
            this.context=activity;
            // Each TextToolCallbacks gets its own Dialog, and the text button makes a new
            // TextToolCallbacks on every click, so every opening starts from a fresh dialog.
            this.dialog=new Dialog(activity);
        }

        void show() {
            // The content view must be set before the findViewById calls below, which search only
            // this dialog's layout.
            dialog.setContentView(2131492897);
            // The preview TextView is stored on the activity, so afterTextChanged, applyTexture
            // and the Done step all work on the same view.
            activity.textView = (TextView) dialog.findViewById(2131296605);
            activity.enteredText = "";
            ((EditText) dialog.findViewById(2131296606)).addTextChangedListener(this);
            ((Spinner) dialog.findViewById(2131296607)).setOnItemSelectedListener(new FontItemSelectedListener(this));
            ((SeekBar) dialog.findViewById(2131296608)).setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));
            dialog.findViewById(2131296389).setOnClickListener(this);
            dialog.findViewById(2131296609).setOnClickListener(new ShaderApplyClickListener(this));
            // The colour button and this button both use this class's onClick, which tells them
            // apart by id.
            dialog.findViewById(2131296506).setOnClickListener(this);
            HorizontalListView textureList = (HorizontalListView) dialog.findViewById(2131296610);
            // The texture list shows the raw strings of textureAssetPaths, so entry 0 reads None.
            textureList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, activity.textureAssetPaths));
            textureList.setOnItemClickListener(new TextureItemClickListener(this));
            dialog.show();
        }

        void applyTexture(Bitmap bitmap) {
            // REPEAT on both axes tiles the texture across the whole text, whatever the bitmap's
            // size.
            activity.textView.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            activity.textView.invalidate();
        }

        @Override
        public void onClick(View view) {
            // The colour button opens a flower colour wheel and returns; any other view sent here
            // is the Done button.
            if (view.getId() == 2131296389) {
                ColorDialogBuilder builder = ColorDialogBuilder.create(context);
                builder.setWheelType(ColorWheelView.WheelType.FLOWER);
                builder.setDensity(12);
                builder.setOnColorSelectedListener(new NoOpTextSizeListener(this));
                builder.setPositiveButton("ok", new TextColorPickedListener(this));
                builder.setNegativeButton("cancel", new TextDialogClickListener(this));
                builder.build().show();
                return;
            }
            // Done: the text, as drawn, becomes the only sticker in edit mode.
            Bitmap bitmap = Bitmap.createBitmap(activity.textView.getWidth(), activity.textView.getHeight(), Bitmap.Config.ARGB_8888);
            activity.textView.draw(new Canvas(bitmap));
            StickerView stickerView = new StickerView(activity);
            stickerView.setBitmap(bitmap);
            stickerView.setOperationListener(new NestedStickerOperationListener(this, stickerView));
            // MATCH_PARENT lets the sticker take touches anywhere in the container, while
            // StickerView itself passes on touches that miss its picture.
            activity.stickerContainer.addView(stickerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            activity.stickerViews.add(stickerView);
            // The previous sticker leaves edit mode first, so only one border and one delete
            // handle show at a time.
            if (activity.currentSticker != null)
                activity.currentSticker.setInEdit(false);
            activity.currentSticker = stickerView;
            activity.currentSticker.setInEdit(true);
            dialog.dismiss();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This keeps enteredText and the preview in step with every edit of the field.
            activity.enteredText = s.toString();
            activity.textView.setText(activity.enteredText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492893);

        ImageView pictureView = (ImageView) findViewById(2131296473);
        // BitmapHolder.bitmap is the picture left there by the previous screen.
        pictureView.setImageBitmap(BitmapHolder.bitmap);
        // Touching the picture ends sticker editing.
        pictureView.setOnTouchListener(new ImageTouchListener(new TouchEditEndListener(this)));
        canvasFrame = (FrameLayout) findViewById(2131296558);
        overlayImageView = (ImageView) findViewById(2131296602);
        stickerContainer = (FrameLayout) findViewById(2131296603);

        overlayItems = new ArrayList<>();
        overlayItems.add(new ImageItem(2131165480, 2131165480));
        overlayItems.add(new ImageItem(2131165481, 2131165481));
        overlayItems.add(new ImageItem(2131165482, 2131165482));
        overlayItems.add(new ImageItem(2131165483, 2131165483));
        HorizontalListView overlayList = (HorizontalListView) findViewById(2131296358);
        overlayList.setAdapter(new ImageItemAdapter(this, overlayItems));
        overlayList.setOnItemClickListener(new ImageItemClickListener(this));
        SeekBar alphaSeekBar = (SeekBar) findViewById(2131296604);
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        // The listener is attached before setProgress, so the starting value of 325 also passes
        // through it whenever it differs from the bar's current progress.
        alphaSeekBar.setProgress(325);

        // Each sticker id again serves as its own thumbnail, so a click position indexes
        // stickerResources and stickerItems alike.
        stickerResources = new ArrayList<>(Arrays.asList(2131165510, 2131165511, 2131165512, 2131165513));
        ArrayList<ImageItem> stickerItems = new ArrayList<>();
        for (int resource : stickerResources) {
            stickerItems.add(new ImageItem(resource, resource));
        }
        HorizontalListView stickerList = (HorizontalListView) findViewById(2131296470);
        stickerList.setAdapter(new ImageItemAdapter(this, stickerItems));
        stickerList.setOnItemClickListener(new StickerAddClickListener(this));

        findViewById(2131296449).setOnClickListener(new BackClickListener(this));
        findViewById(2131296467).setOnClickListener(new ActionClickListener(this));
        findViewById(2131296601).setOnClickListener(this);
    }

    /** The text button opens the text tool. */
    @Override
    public void onClick(View view) {
        // Every click opens a new dialog, which replaces textView with that dialog's own preview.
        new TextToolCallbacks(this).show();
    }

    /**
     * Home on the share screen closes this screen too, and the bike screen after it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: the request code must be 111 and the share screen's static
        // shouldFinish flag must be set.
        if (requestCode == 111 && bikephotoeditor_ShareActivity.shouldFinish) {
            // RESULT_OK passes the close on to whichever screen started this one.
            setResult(RESULT_OK);
            finish();
        }
    }
}
