/*
 * Puts the clicked option's picture on the shared front image view and records that a bike has
 * been chosen.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;
import android.widget.AdapterView;

class BikeItemClickListener implements AdapterView.OnItemClickListener {

    final bikephotoeditor_EditBikeActivity activity;

    BikeItemClickListener(bikephotoeditor_EditBikeActivity activity) {
        this.activity=activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before the image changes and never cleared here, so it stays true once any item has
        // been clicked.
        activity.bikeSelected = true;
        bikephotoeditor_EditBikeActivity.frontImageView.setImageResource(activity.optionItems.get(position).getImageResource());
    }
}
