/*
 * Robolectric tests of the start screen's pick. The screen asks for any image with GET_CONTENT. A
 * picked photo is decoded into BitmapHolder.bitmap and opens the bike screen, which shows that
 * same bitmap. A cancelled pick starts nothing and loads nothing.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void pickedPhotoOpensTheBikeScreen() {
        bikephotoeditor_StartActivity start = Screens.start();
        start.findViewById(2131296600).performClick();
        Intent pick = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, Screens.galleryAnswer(Screens.photo()));
        bikephotoeditor_EditBikeActivity bike = Screens.next(start, bikephotoeditor_EditBikeActivity.class);
        Bitmap shown = BikeScreenTest.shown(bike.findViewById(2131296519));
        assertSame(BitmapHolder.bitmap, shown);
        assertEquals(200, shown.getWidth());
        // The width of 200 and a red pixel at x = 10 and a blue one at x = 190 show the photo
        // arrives at its own size, with its two halves in place.
        assertEquals(Color.RED, shown.getPixel(10, 50));
        assertEquals(Color.BLUE, shown.getPixel(190, 50));
    }

    @Test
    public void cancelledPickStaysOnTheStartScreen() {
        // BitmapHolder.bitmap is static, so it can keep a bitmap from an earlier test in the same
        // JVM. Clearing it first makes the assertNull below meaningful.
        BitmapHolder.bitmap = null;
        bikephotoeditor_StartActivity start = Screens.start();
        start.findViewById(2131296600).performClick();
        Intent pick = shadowOf(start).getNextStartedActivityForResult().intent;
        // A cancelled pick comes back with no data intent.
        shadowOf(start).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(start).getNextStartedActivityForResult());
        assertNull(BitmapHolder.bitmap);
        assertTrue(!start.isFinishing());
    }
}
