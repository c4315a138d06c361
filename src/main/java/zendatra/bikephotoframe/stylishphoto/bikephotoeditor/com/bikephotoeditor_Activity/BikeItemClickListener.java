package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;
import android.widget.AdapterView;

class BikeItemClickListener implements AdapterView.OnItemClickListener {

    final bikephotoeditor_EditBikeActivity activity;

    BikeItemClickListener(bikephotoeditor_EditBikeActivity activity) {
        this.activity=activity;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // bikeSelected is set before the image changes. The clicked position indexes optionItems
        // directly, so the adapter must list items in the same order.
        activity.bikeSelected = true;
        bikephotoeditor_EditBikeActivity.frontImageView.setImageResource(activity.optionItems.get(paramInt).getImageResource());
    }
}
