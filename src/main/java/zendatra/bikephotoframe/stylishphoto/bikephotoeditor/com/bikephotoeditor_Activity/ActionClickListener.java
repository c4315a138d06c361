/*
 * Runs the activity's current action on each click; the field is read at click time, so swapping
 * activity.action changes what a click does.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final bikephotoeditor_EditImageActivity activity;

    ActionClickListener(bikephotoeditor_EditImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.action.perform();
    }
}
