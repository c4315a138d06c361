/*
 * Robolectric tests of the erase screen, reached the way a user reaches it. Each test gets a fresh
 * instance whose fields build a bike screen from the red and blue test photo, open the erase
 * screen from it and keep its EraseView. The tests send touches and button clicks, then check the
 * alpha of pixels in the view's bitmap, the view's mode number, panel visibility, the undo and
 * redo button alpha, and the result handed back to the bike screen.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_View.EraseView;

@RunWith(RobolectricTestRunner.class)
public class EraseScreenTest {

    /**
     * Field initializers run in declaration order for every test instance: erase needs bike, and
     * view needs erase, so reordering these lines would hand null to the next one.
     */
    bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen();
    bikephotoeditor_EraseImageActivity erase = open();
    EraseView view = erase.eraseView;

    bikephotoeditor_EraseImageActivity open() {
        bike.findViewById(2131296450).performClick();
        // The peek leaves the started intent queued, so Screens.next below can still take it and
        // build the erase screen from it.
        assertEquals(105, shadowOf(bike).peekNextStartedActivityForResult().requestCode);
        return Screens.next(bike, bikephotoeditor_EraseImageActivity.class);
    }

    /**
     * Reads only the alpha channel of the view's bitmap at bitmap coordinates: 0 means erased and
     * 255 means untouched.
     */
    int alpha(int x, int y) {
        return Color.alpha(view.getBitmap().getPixel(x, y));
    }

    void click(int id) {
        erase.findViewById(id).performClick();
    }

    @Test
    public void dragErasesUnderTheBrushAboveTheFinger() {
        // The photo, 200 x 100, fits the canvas at 320 x 160.
        assertEquals(320, view.getBitmap().getWidth());
        ((SeekBar) erase.findViewById(2131296637)).setProgress(20);
        assertEquals("10", ((TextView) erase.findViewById(2131296748)).getText().toString());
        assertEquals("25", ((TextView) erase.findViewById(2131296746)).getText().toString());
        // The finger runs along y = 130 from x = 60 to x = 200. The asserts show the cleared strip
        // lies 50 pixels higher, at y = 80, while the finger's own row and the pixels past the
        // drag's end at x = 280 keep full alpha.
        Screens.drag(view, 60, 130, 200, 130);
        assertEquals(0, alpha(60, 80));
        assertEquals(0, alpha(200, 80));
        assertEquals(255, alpha(60, 130));
        assertEquals(255, alpha(280, 80));
    }

    @Test
    public void magicTapClearsTheTappedColourWithinTheThreshold() {
        click(2131296499);
        assertEquals(1, view.getMode());
        ((SeekBar) erase.findViewById(2131296636)).setProgress(10);
        // The tap lands in the red left half, which is x below 160 on the 320-wide canvas. Red
        // pixels far from the tap, at (10,10) and (150,150), are cleared too, so the erasing
        // follows colour rather than the brush, and the blue half keeps its exact colour.
        Screens.tap(view, 40, 80);
        assertEquals(0, alpha(10, 10));
        assertEquals(0, alpha(150, 150));
        assertEquals(Color.BLUE, view.getBitmap().getPixel(170, 80));
    }

    @Test
    public void restorePaintsTheOriginalBack() {
        Screens.drag(view, 60, 130, 200, 130);
        click(2131296774);
        assertEquals(2, view.getMode());
        // The restore drag covers only x 60 to 100 of the strip erased just before. Its middle at
        // x = 80 gets the original red back, and x = 200, outside that drag, stays erased.
        Screens.drag(view, 60, 130, 100, 130);
        assertEquals(Color.RED, view.getBitmap().getPixel(80, 80));
        assertEquals(0, alpha(200, 80));
    }

    @Test
    public void undoAndRedoStepThroughTheEdits() {
        View undo = erase.findViewById(2131296507);
        View redo = erase.findViewById(2131296505);
        // A dimmed button has alpha 0.3. Undo starts dimmed because there are no edits yet.
        assertEquals(0.3f, undo.getAlpha(), 0);
        Screens.drag(view, 60, 130, 200, 130);
        assertEquals(1f, undo.getAlpha(), 0);
        assertEquals(0.3f, redo.getAlpha(), 0);
        // There is a single edit, so one undo brings the pixel back and leaves undo dimmed again.
        // One redo then erases it again and leaves redo dimmed.
        undo.performClick();
        assertEquals(255, alpha(80, 80));
        assertEquals(0.3f, undo.getAlpha(), 0);
        assertTrue(redo.isEnabled());
        redo.performClick();
        assertEquals(0, alpha(80, 80));
        assertTrue(undo.isEnabled());
        assertEquals(0.3f, redo.getAlpha(), 0);
    }

    @Test
    public void toolsShowTheirPanelsAndTheModeButtonSwitchesTheBackground() {
        // This is the same button that set mode 1 in the magic test. Clicking it shows the first
        // slider panel and hides the second.
        click(2131296499);
        assertEquals(View.VISIBLE, erase.sliderPanel1.getVisibility());
        assertEquals(View.GONE, erase.sliderPanel2.getVisibility());
        // Two clicks on this button hide the first panel and then show it again.
        click(2131296554);
        assertEquals(View.GONE, erase.sliderPanel1.getVisibility());
        click(2131296554);
        assertEquals(View.VISIBLE, erase.sliderPanel1.getVisibility());
        click(2131296501);
        assertEquals(0, view.getMode());
        assertEquals(View.GONE, erase.sliderPanel1.getVisibility());
        assertEquals(View.VISIBLE, erase.sliderPanel3.getVisibility());

        // Only the red channel is compared. The second click on the same button must bring back
        // the exact starting colour.
        int light = ((ColorDrawable) erase.canvasLayout.getBackground()).getColor();
        click(2131296622);
        int dark = ((ColorDrawable) erase.canvasLayout.getBackground()).getColor();
        assertTrue(Color.red(dark) < Color.red(light));
        click(2131296622);
        assertEquals(light, ((ColorDrawable) erase.canvasLayout.getBackground()).getColor());
    }

    @Test
    public void confirmReturnsTheTrimmedPictureToTheBikeScreen() {
        click(2131296499);
        // The magic tap clears the red left half before the confirm click.
        Screens.tap(view, 40, 80);
        click(2131296506);
        assertEquals(Activity.RESULT_OK, shadowOf(erase).getResultCode());
        // The right half stays; the seam between the halves holds a blended column.
        assertEquals(160, BitmapHolder.bitmap.getWidth(), 1);
        Screens.returnTo(bike, erase);
        // After the result comes back, the bike screen shows the very object that BitmapHolder
        // holds, not a copy.
        assertSame(BitmapHolder.bitmap, BikeScreenTest.shown(bike.photoImage));
    }

    @Test
    public void backReturnsNoResult() {
        // The back click must set no result, so the code stays RESULT_CANCELED.
        click(2131296449);
        assertTrue(erase.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(erase).getResultCode());
    }
}
