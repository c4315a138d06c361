/*
 * Static, so every write replaces the picture for all later readers.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.graphics.Bitmap;

/**
 * The picture that each screen hands to the next one.
 */
public class BitmapHolder {

    public static Bitmap bitmap;
}
