/*
 * Writes the shared picture to a new PNG in the app's external pictures folder as soon as the
 * screen opens, so the share button only has to hand that file out through a FileProvider URI. The
 * static shouldFinish flag is the one piece of state other screens can read: it is cleared on
 * every create and set only by the home button.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen that shows BitmapHolder.bitmap, saves it as a PNG file and shares that file. Home sets
 * shouldFinish, so the edit and bike screens close in turn, back to the start screen.
 */
public class bikephotoeditor_ShareActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it outlives this activity; onCreate resets it so a flag left from an earlier
     * visit never carries over.
     */
    public static boolean shouldFinish;
    File savedFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492895);
        shouldFinish = false;

        ((ImageView) findViewById(2131296473)).setImageBitmap(BitmapHolder.bitmap);
        // The timestamp in the name gives each visit a new file rather than overwriting the last
        // one.
        savedFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "bike_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(savedFile)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            BitmapHolder.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("Share", "save failed: " + e);
        }
        findViewById(2131296467).setOnClickListener(this);
        findViewById(2131296611).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not the home button is taken as share.
        if (v.getId() == 2131296611) {
            shouldFinish = true;
            setResult(RESULT_OK);
            finish();
            return;
        }
        // The authority is the package name plus .fileprovider and must match a provider declared
        // for this app; the read-grant flag below lets the app chosen in the chooser open the URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", savedFile);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, "Share"));
    }
}
