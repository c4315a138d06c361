/*
 * A click on the single wired view asks the system for any image. The result comes back through
 * onActivityResult, where it is decoded, stored in the static BitmapHolder.bitmap and followed by
 * the start of the bike screen. Request code 100 marks the gallery pick.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Launcher screen: picks a photo from the gallery into BitmapHolder.bitmap and opens
 * bikephotoeditor_EditBikeActivity with it.
 */
public class bikephotoeditor_StartActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492896);
        findViewById(2131296600).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // ACTION_GET_CONTENT returns through onActivityResult with request code 100.
        startActivityForResult(intent, 100);
    }

    /**
     * A cancelled pick, or a file that is no image, changes nothing. The bike screen's own result
     * (request 101) needs nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != RESULT_OK) {
            return;
        }
        Bitmap picked = null;
        // Try-with-resources closes the stream whether or not decoding succeeds; an IOException
        // leaves picked null, so the check below treats it like a cancelled pick.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            picked = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("Start", "pick failed: " + e);
        }
        if (picked == null) {
            return;
        }
        // The next screen gets no extras, so the holder is the only way the picture reaches it; it
        // must be set before the start.
        BitmapHolder.bitmap = picked;
        startActivityForResult(new Intent(this, bikephotoeditor_EditBikeActivity.class), 101);
    }
}
