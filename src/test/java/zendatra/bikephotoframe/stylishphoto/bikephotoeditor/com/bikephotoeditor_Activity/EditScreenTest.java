/*
 * Robolectric tests for the edit screen. The screen is reached through the bike screen in field
 * initialisers, and JUnit makes a new instance per test method, so each test gets a fresh pair.
 * The tests cover the overlay list and alpha bar, how picture stickers are added, selected, moved,
 * scaled and deleted by taps and drags on the canvas frame, the text dialog's controls and
 * shaders, and the save step. Sticker results are read by drawing one sticker view alone into a
 * bitmap and sampling its pixels.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import colorwheel.ColorWheelView;
import editortools.FontFactory;
import editortools.StickerView;

@RunWith(RobolectricTestRunner.class)
public class EditScreenTest {

    bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen();
    bikephotoeditor_EditImageActivity edit = Screens.editScreen(bike);

    /** The colour of a view's pixel as the view draws itself alone. */
    static int pixel(View view, int x, int y) {
        // The bitmap takes the view's current size, so the view must already be laid out; x and y
        // are in the view's own coordinates.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void overlayListAndAlphaBarSetTheOverlay() {
        assertSame(BitmapHolder.bitmap, BikeScreenTest.shown(edit.findViewById(2131296473)));
        Screens.tapItem(edit.findViewById(2131296358), 1);
        assertTrue(BikeScreenTest.showsResource(edit.overlayImageView, 2131165481, 30, 30));
        // A newly chosen overlay starts at half opacity.
        assertEquals(0.5f, edit.overlayImageView.getAlpha(), 0.001);
        ((SeekBar) edit.findViewById(2131296604)).setProgress(650);
        // Setting progress in code still calls the bar's change listener, which is what updates
        // the alpha.
        assertEquals(1f, edit.overlayImageView.getAlpha(), 0);
    }

    @Test
    public void stickersAreAddedMovedEditedOneAtATimeAndDeleted() {
        ViewGroup stickerList = edit.findViewById(2131296470);
        Screens.tapItem(stickerList, 0);
        StickerView first = edit.currentSticker;
        Screens.idle();
        int cx = edit.stickerContainer.getWidth() / 2;
        int cy = edit.stickerContainer.getHeight() / 2;
        // A new sticker is centred in the container, so its colour is read at the centre.
        assertEquals(0xFFD32F2F, pixel(first, cx, cy));
        Screens.drag(edit.canvasFrame, cx, cy, cx + 100, cy);
        // 0 is fully transparent: after a drag of 100 px to the right, the spot 40 px left of the
        // old centre is empty and the colour sits at the new centre.
        assertEquals(0, pixel(first, cx - 40, cy));
        assertEquals(0xFFD32F2F, pixel(first, cx + 100, cy));
        // In edit mode the delete handle stands at the picture's top-left corner.
        int handleX = cx + 100 - 48 + 4;
        // With the sticker's centre at cx + 100, its top-left corner lies 48 px left and up, and
        // adding 4 samples just inside the handle.
        int handleY = cy - 48 + 4;
        assertEquals(Color.RED, pixel(first, handleX, handleY));

        Screens.tapItem(stickerList, 1);
        Screens.idle();
        StickerView second = edit.currentSticker;
        assertNotSame(first, second);
        // Adding a second sticker takes the first out of edit mode, so its handle is no longer
        // drawn.
        assertEquals(0, pixel(first, handleX, handleY));
        assertEquals(2, edit.stickerContainer.getChildCount());

        // A tap on the first sticker selects it again and moves it to the end of both the list and
        // the container, so it draws on top.
        Screens.tap(edit.canvasFrame, cx + 100, cy);
        assertSame(first, edit.currentSticker);
        assertSame(first, edit.stickerViews.get(1));
        assertSame(first, edit.stickerContainer.getChildAt(1));
        // Tapping the handle deletes the selected sticker from both, which leaves the second at
        // index 0.
        Screens.tap(edit.canvasFrame, handleX, handleY);
        assertEquals(1, edit.stickerViews.size());
        assertSame(second, edit.stickerContainer.getChildAt(0));

        // Two fingers from 40 px apart across to 80 px apart upwards: twice the size, a quarter turn back.
        edit.canvasFrame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx - 20, cy, 0));
        edit.canvasFrame.dispatchTouchEvent(BikeScreenTest.twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, cx - 20, cy, cx + 20, cy));
        edit.canvasFrame.dispatchTouchEvent(BikeScreenTest.twoFingers(MotionEvent.ACTION_MOVE, cx, cy + 40, cx, cy - 40));
        // At twice the size the colour reaches 60 px right of centre, past the old 48 px half
        // width, and the handle now sits 96 px out, at the bottom-left because of the turn.
        assertEquals(0xFF1976D2, pixel(second, cx + 60, cy));
        assertEquals(Color.RED, pixel(second, cx - 96 + 4, cy + 96 - 4));

        Screens.tapItem(stickerList, 2);
        Screens.idle();
        // A tap on an empty corner of the canvas clears the selection, so the newest sticker stops
        // drawing its handle.
        Screens.tap(edit.canvasFrame, 5, 5);
        assertEquals(0, Color.alpha(pixel(edit.currentSticker, cx - 48 + 4, cy - 48 + 4)));
    }

    @Test
    public void textToolStylesTheTextAndAddsItAsASticker() {
        edit.findViewById(2131296601).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.idle();
        ((EditText) dialog.findViewById(2131296606)).setText("Ride");
        // The preview text view updates as soon as the text changes, with no confirm step.
        assertEquals("Ride", edit.textView.getText().toString());
        ((Spinner) dialog.findViewById(2131296607)).setSelection(9);
        // A Spinner delivers its selection to the listener through posted work, which this idle
        // runs before the typeface check.
        Screens.idle();
        assertSame(FontFactory.fontForItem9(edit), edit.textView.getTypeface());
        ((SeekBar) dialog.findViewById(2131296608)).setProgress(40);
        // Text size is in sp, so the expected value is 40 sp converted to pixels with the test
        // display's metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, edit.getResources().getDisplayMetrics()), edit.textView.getTextSize(), 0.01);

        dialog.findViewById(2131296389).performClick();
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.idle();
        ColorWheelView wheel = Screens.wheel(colours);
        Screens.tap(wheel, wheel.getWidth() - 2, wheel.getHeight() / 2f);
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(Color.RED, edit.textView.getCurrentTextColor());

        // This button is expected to put the screen's textShader on the paint; list item 1 then
        // sets a bitmap shader, and item 0 removes the shader.
        dialog.findViewById(2131296609).performClick();
        assertSame(edit.textShader, edit.textView.getPaint().getShader());
        Screens.tapItem(dialog.findViewById(2131296610), 1);
        assertTrue(edit.textView.getPaint().getShader() instanceof BitmapShader);
        Screens.tapItem(dialog.findViewById(2131296610), 0);
        assertEquals(null, edit.textView.getPaint().getShader());

        // Confirming closes the dialog and adds the text as the only sticker, and the selected
        // one.
        dialog.findViewById(2131296506).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, edit.stickerViews.size());
        assertSame(edit.currentSticker, edit.stickerContainer.getChildAt(0));
    }

    @Test
    public void saveCapturesThePictureAndOpensTheShareScreen() {
        // The capture happens during the click itself, at the canvas frame's width, before the
        // next screen starts.
        edit.findViewById(2131296467).performClick();
        assertEquals(edit.canvasFrame.getWidth(), BitmapHolder.bitmap.getWidth());
        // Once the share screen's start has come, the latest dialog, the one shown while saving,
        // is expected to be closed.
        Screens.awaitStart(edit);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Request code 111 is the same one the bike screen uses for its next step.
        assertEquals(111, shadowOf(edit).peekNextStartedActivityForResult().requestCode);
        Screens.next(edit, bikephotoeditor_ShareActivity.class);
    }
}
