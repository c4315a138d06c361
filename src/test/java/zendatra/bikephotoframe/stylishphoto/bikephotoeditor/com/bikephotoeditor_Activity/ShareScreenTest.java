/*
 * Robolectric tests of the share screen. For each test, the fields go from the start screen to the
 * bike screen and on to the edit screen, in declaration order. The tests check the PNG saved when
 * the share screen opens and the chooser intent that shares it. They also check that the home
 * button's result makes the edit and bike screens finish one after the other, while back leaves
 * them open.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {

    bikephotoeditor_StartActivity start = Screens.start();
    bikephotoeditor_EditBikeActivity bike = Screens.bikeScreen(start, Screens.photo());
    bikephotoeditor_EditImageActivity edit = Screens.editScreen(bike);

    @Test
    public void shareSendsTheSavedPng() throws IOException {
        bikephotoeditor_ShareActivity share = open();
        assertSame(BitmapHolder.bitmap, BikeScreenTest.shown(share.findViewById(2131296473)));
        // Opening the share screen alone leaves exactly one file in the app's pictures folder. Its
        // decoded width must match the bitmap shown.
        File[] saved = share.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertEquals(BitmapHolder.bitmap.getWidth(), BitmapFactory.decodeStream(new FileInputStream(saved[0])).getWidth());

        share.findViewById(2131296467).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is handed out through a content Uri whose path ends with the saved file's name.
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith(saved[0].getName()));
    }

    @Test
    public void homeClosesTheEditAndBikeScreensButBackDoesNot() {
        bikephotoeditor_ShareActivity share = open();
        // After back, handing the result to the edit screen leaves it open.
        share.onBackPressed();
        Screens.returnTo(edit, share);
        assertFalse(edit.isFinishing());

        // A second open works because next() already took the first start intent off the queue.
        share = open();
        share.findViewById(2131296611).performClick();
        assertTrue(bikephotoeditor_ShareActivity.shouldFinish);
        // The home result makes the edit screen finish. Its own result, passed on to the bike
        // screen, makes that finish with RESULT_OK, while the start screen stays open.
        Screens.returnTo(edit, share);
        assertTrue(edit.isFinishing());
        Screens.returnTo(bike, edit);
        assertTrue(bike.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bike).getResultCode());
        assertFalse(start.isFinishing());
    }

    bikephotoeditor_ShareActivity open() {
        edit.findViewById(2131296467).performClick();
        return Screens.next(edit, bikephotoeditor_ShareActivity.class);
    }
}
