/*
 * Robolectric tests for the bike screen. Each test builds a fresh screen through the shared
 * Screens helpers and drives it by clicking views found by id and tapping list items. Pictures are
 * checked by pixel, either against a decoded drawable resource at one point or against plain
 * colours. Touch is simulated with hand-built MotionEvents sent to the frame view, so the tests
 * also pin down which image takes a gesture.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import colorwheel.ColorWheelView;

@RunWith(RobolectricTestRunner.class)
public class BikeScreenTest {

    /**
     * The view must hold a BitmapDrawable, or the cast fails.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Whether the view shows the drawable resource, told by the colour at a point of both. */
    static boolean showsResource(ImageView view, int resource, int x, int y) {
        // Each call decodes the resource again. One exact pixel is enough here only because each
        // check is paired with a false check against another resource at the same point.
        return BitmapFactory.decodeResource(view.getResources(), resource).getPixel(x, y) == shown(view).getPixel(x, y);
    }

    @Test
    public void bikeListPutsTheTappedBikeInFront() {
        bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen();
        ViewGroup list = bike.findViewById(2131296358);
        // The count is fixed by the screen's item set; adding or removing an item breaks this
        // assert.
        assertEquals(28, list.getChildCount());
        Screens.tapItem(list, 1);
        assertTrue(bike.bikeSelected);
        // frontImageView is read through the class, as a static field, not through the instance.
        assertTrue(showsResource(bikephotoeditor_EditBikeActivity.frontImageView, 2131165557, 100, 60));
        assertFalse(showsResource(bikephotoeditor_EditBikeActivity.frontImageView, 2131165546, 100, 60));

        bike.findViewById(2131296385).performClick();
        assertEquals(View.GONE, bike.mainMenuLayout.getVisibility());
        bike.findViewById(2131296356).performClick();
        assertEquals(View.VISIBLE, bike.mainMenuLayout.getVisibility());
    }

    @Test
    public void frameListPutsTheTappedFrameBehind() {
        bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen();
        // Both visibility asserts are needed, since either one alone would pass if the other menu
        // did not change.
        bike.findViewById(2131296472).performClick();
        assertEquals(View.VISIBLE, bike.subMenuLayout.getVisibility());
        assertEquals(View.GONE, bike.mainMenuLayout.getVisibility());
        ViewGroup frames = bike.findViewById(2131296474);
        // The child count is checked only after Screens.idle, unlike the bike list above.
        Screens.idle();
        assertEquals(24, frames.getChildCount());
        Screens.tapItem(frames, 2);
        assertTrue(showsResource(bike.frameImage, 2131165531, 45, 60));
        assertFalse(showsResource(bike.frameImage, 2131165520, 45, 60));

        bike.findViewById(2131296386).performClick();
        assertEquals(View.GONE, bike.subMenuLayout.getVisibility());
    }

    @Test
    public void colourDialogPaintsTheBackground() {
        bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen();
        bike.findViewById(2131296472).performClick();
        Screens.idle();
        Screens.tapItem(bike.findViewById(2131296474), 0);
        bike.findViewById(2131296389).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // After the negative button, frameImage is expected to show a set resource.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(showsResource(bike.frameImage, 2131165526, 45, 60));

        bike.findViewById(2131296389).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.idle();
        ColorWheelView wheel = Screens.wheel(dialog);
        // A tap two pixels in from the wheel's right edge, at mid height, is expected to pick pure
        // red.
        Screens.tap(wheel, wheel.getWidth() - 2, wheel.getHeight() / 2f);
        int picked = wheel.getSelectedColor();
        assertEquals(Color.RED, picked);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The positive button leaves no bitmap in the image and puts the picked colour in its
        // background drawable instead.
        assertNull(shown(bike.frameImage));
        assertEquals(picked, ((ColorDrawable) bike.frameImage.getBackground()).getColor());
    }

    /**
     * Builds a two-pointer event with ids 0 and 1 at the given points; the trailing arguments set
     * meta state, buttons, device, edge flags, source and flags to 0 and both precisions to 1.
     */
    static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[0].id = 0;
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        long time = SystemClock.uptimeMillis();
        return MotionEvent.obtain(time, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchMovesScalesAndRotatesTheImageThatTakesIt() {
        bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen();
        View frame = bike.findViewById(2131296558);
        // A drag of 30 by 20 on the frame moves photoImage, so the frame hands its touches to
        // whichever image is active.
        Screens.drag(frame, 100, 100, 130, 120);
        assertEquals(30, bike.photoImage.getTranslationX(), 0.01);
        assertEquals(20, bike.photoImage.getTranslationY(), 0.01);

        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The second finger goes down 100 px right of the first; its pointer index 1 is packed
        // into the action bits.
        frame.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 200, 100));
        // The fingers are now 200 px apart, straight down, so the distance doubles from 100 and
        // the angle goes from 0 to 90 degrees: scale 2, rotation 90.
        frame.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 100, 100, 100, 300));
        assertEquals(2, bike.photoImage.getScaleX(), 0.01);
        assertEquals(90, bike.photoImage.getRotation(), 0.01);

        // This click turns useLeftImage off and swaps the icon; later drags move frontImageView,
        // and photoImage stays at its earlier 30.
        bike.findViewById(2131296516).performClick();
        assertFalse(bike.useLeftImage);
        assertTrue(showsResource((ImageView) bike.findViewById(2131296516), 2131165518, 5, 18));
        assertFalse(showsResource((ImageView) bike.findViewById(2131296516), 2131165517, 5, 18));
        Screens.drag(frame, 100, 100, 90, 100);
        assertEquals(-10, bikephotoeditor_EditBikeActivity.frontImageView.getTranslationX(), 0.01);
        assertEquals(30, bike.photoImage.getTranslationX(), 0.01);
    }

    @Test
    public void flipMirrorsTheImageThatTakesTouch() {
        bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen();
        bike.findViewById(2131296468).performClick();
        assertEquals(Color.BLUE, shown(bike.photoImage).getPixel(10, 50));
        assertEquals(Color.RED, shown(bike.photoImage).getPixel(190, 50));
    }

    @Test
    public void nextNeedsABikeThenOpensTheEditScreenWithTheTrimmedCapture() {
        bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen();
        // With no bike chosen, next only shows a toast and starts nothing.
        bike.findViewById(2131296368).performClick();
        assertEquals("please select bike", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bike).getNextStartedActivityForResult());

        Screens.tapItem(bike.findViewById(2131296358), 0);
        bike.findViewById(2131296368).performClick();
        // peek, unlike the get above, leaves the started intent queued for Screens.next.
        assertEquals(111, shadowOf(bike).peekNextStartedActivityForResult().requestCode);
        Screens.next(bike, bikephotoeditor_EditImageActivity.class);
        Bitmap capture = BitmapHolder.bitmap;
        View frame = bike.findViewById(2131296558);
        assertEquals(frame.getWidth(), capture.getWidth());
        assertTrue(capture.getHeight() < frame.getHeight());
        assertEquals(Color.RED, capture.getPixel(2, capture.getHeight() - 2));
    }

    @Test
    public void closeFinishesTheScreen() {
        bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen();
        bike.findViewById(2131296485).performClick();
        // isFinishing becomes true as soon as finish is called, before the activity is destroyed.
        assertTrue(bike.isFinishing());
    }
}
