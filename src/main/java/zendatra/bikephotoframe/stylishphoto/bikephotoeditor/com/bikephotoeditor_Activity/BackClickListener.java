/*
 * Makes a click on its view act like the back button by calling onBackPressed on the given
 * activity, which may be any Activity.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {

    final Activity activity;

    BackClickListener(Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
