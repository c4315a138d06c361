/*
 * Fills the text with a texture loaded from the app's assets, or clears the texture when the first
 * item is picked.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

class TextureItemClickListener implements AdapterView.OnItemClickListener {

    final bikephotoeditor_EditImageActivity.TextToolCallbacks holder;

    TextureItemClickListener(bikephotoeditor_EditImageActivity.TextToolCallbacks holder) {
        this.holder=holder;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the first item removes the texture
        if (position == 0) {
            holder.activity.textView.getPaint().setShader(null);
            // Assigning the same text again makes the view redraw now that the shader is gone.
            holder.activity.textView.setText(holder.activity.textView.getText().toString());
            return;
        }
        // Positions from 1 on index textureAssetPaths, whose first entry is never opened here;
        // try-with-resources closes the stream, and a failed open is printed and leaves the text
        // as it was.
        try (InputStream stream = holder.activity.getAssets().open(holder.activity.textureAssetPaths.get(position))) {
            holder.applyTexture(BitmapFactory.decodeStream(stream));
            return;
        } catch (IOException iOException) {
            iOException.printStackTrace();
            return;
        }
    }
}
