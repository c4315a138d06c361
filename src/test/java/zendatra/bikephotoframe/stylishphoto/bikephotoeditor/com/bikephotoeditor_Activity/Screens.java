/*
 * Helpers that drive the app as a user would, on Robolectric. They build a two-colour photo, serve
 * it as PNG through a registered content Uri as the gallery's answer, and chain screens. To move
 * from one screen to the next, they take the intent a screen started and build the target activity
 * from that same intent. returnTo hands a finished screen's result back to its caller. Touches are
 * made-up MotionEvents dispatched straight to the view, and awaitStart moves the main looper's
 * clock on until a screen has started.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import colorwheel.ColorWheelView;

/** Drives the app the way a user does, screen by screen, for the tests. */
final class Screens {

    /** A photo with a red left half and a blue right half. */
    static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // The clip limits the second drawColor to x 100 to 200, so the left half keeps the red.
        canvas.clipRect(100, 0, 200, 100);
        canvas.drawColor(Color.BLUE);
        return bitmap;
    }

    /** The gallery's answer to the start screen's pick: a content Uri that serves the photo as PNG. */
    static Intent galleryAnswer(Bitmap photo) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Adding the uptime gives each call its own Uri to register the new stream under.
        Uri uri = Uri.parse("content://gallery/photo" + SystemClock.uptimeMillis());
        // Robolectric's content resolver shadow serves this stream when the app opens the Uri.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return new Intent().setData(uri);
    }

    static bikephotoeditor_StartActivity start() {
        return Robolectric.buildActivity(bikephotoeditor_StartActivity.class).setup().get();
    }

    /** Picks the photo on the start screen and returns the bike screen that opens. */
    static bikephotoeditor_EditBikeActivity bikeScreen(bikephotoeditor_StartActivity start, Bitmap photo) {
        start.findViewById(2131296600).performClick();
        // Unlike a peek, this call takes the pick intent off the queue. That leaves the queue free
        // for the bike screen's start, which next() waits for.
        Intent pick = shadowOf(start).getNextStartedActivityForResult().intent;
        shadowOf(start).receiveResult(pick, Activity.RESULT_OK, galleryAnswer(photo));
        return next(start, bikephotoeditor_EditBikeActivity.class);
    }

    static bikephotoeditor_EditBikeActivity bikeScreen() {
        return bikeScreen(start(), photo());
    }

    /** Chooses the first bike and goes on to the edit screen. */
    static bikephotoeditor_EditImageActivity editScreen(bikephotoeditor_EditBikeActivity bike) {
        // Taps the first bike in the list, then presses the button that goes on to the edit
        // screen.
        tapItem(bike.findViewById(2131296358), 0);
        bike.findViewById(2131296368).performClick();
        return next(bike, bikephotoeditor_EditImageActivity.class);
    }

    /**
     * Waits until `from` has started a screen. The ads library answers the save's ad load on its own
     * threads and on timers of the main looper, whose clock this moves on.
     */
    static void awaitStart(Activity from) {
        // Runs at most 300 rounds. Each one runs the main looper's tasks that fall due within 5
        // seconds of its clock, then sleeps 100 ms of real time so other threads can post work.
        // The worst case is about 30 real seconds. If nothing has started by then, the loop simply
        // ends and next() finds no intent.
        for (int i = 0; i < 300 && shadowOf(from).peekNextStartedActivityForResult() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            LockSupport.parkNanos(100_000_000);
        }
    }

    /** Opens the screen that `from` started, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        awaitStart(from);
        // Taking the intent off the queue means a later next() on the same screen sees only the
        // following start.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the very intent that was started passes its extras to the target screen.
        // setup() runs create, start and resume and makes the screen visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Running the tasks the new screen posted during setup means the test sees it settled.
        idle();
        return activity;
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnTo(Activity caller, Activity finished) {
        // The finished screen's own intent is the one its caller started. Robolectric matches it
        // against the caller's for-result starts to find the request code.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One finger goes down at the first point, moves through the others and goes up at the last. */
    static void drag(View view, float... points) {
        // Every event uses the same down time and event time and no meta state.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        // The points are x,y pairs. The first pair gives only DOWN, and each later pair gives a
        // MOVE. The last pair also gets the UP. For example, drag(v, 60, 130, 200, 130) sends DOWN
        // at (60,130), MOVE at (200,130) and UP at (200,130), while a tap with one pair sends DOWN
        // and UP at one point.
        for (int i = 2; i < points.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, points[i], points[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1], 0));
    }

    static void tap(View view, float x, float y) {
        drag(view, x, y);
    }

    /** The colour wheel of a colour dialog. */
    static ColorWheelView wheel(Dialog dialog) {
        // ColorDialogBuilder.build puts the wheel first in a LinearLayout and sets that layout as
        // the dialog's view, which AlertDialog places inside android.R.id.custom.
        return (ColorWheelView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
    }

    /** Taps the centre of item `position` of a list. */
    static void tapItem(View list, int position) {
        View item = ((ViewGroup) list).getChildAt(position);
        // x is the item's centre in list coordinates less the list's scroll. For example, left
        // 100, right 200 and scrollX 50 give x = 100. y is half the item's height measured from
        // the list's top, so the tap lands on the item only when the item starts at the top.
        tap(list, (item.getLeft() + item.getRight()) / 2f - list.getScrollX(), item.getHeight() / 2f);
    }
}
