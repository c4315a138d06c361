/*
 * Shows the picture of the clicked list item on the overlay image view. The picture is looked up
 * in overlayItems by the clicked position, so the adapter and that list must share one order.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final bikephotoeditor_EditImageActivity activity;

    ImageItemClickListener(bikephotoeditor_EditImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.overlayImageView.setImageResource(activity.overlayItems.get(position).getImageResource());
    }
}
