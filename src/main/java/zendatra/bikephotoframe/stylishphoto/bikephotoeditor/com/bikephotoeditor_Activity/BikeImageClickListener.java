/*
 * Sets the frame image to the picture of the clicked grid item.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;
import android.widget.AdapterView;

class BikeImageClickListener implements AdapterView.OnItemClickListener {

    final bikephotoeditor_EditBikeActivity activity;

    BikeImageClickListener(bikephotoeditor_EditBikeActivity activity) {
        this.activity=activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes frameItems directly, so the adapter must list its items in
        // the same order as that list.
        activity.frameImage.setImageResource(activity.frameItems.get(position).getImageResource());
    }
}
