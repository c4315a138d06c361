package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final bikephotoeditor_EditImageActivity activity;

    BackClickListener(bikephotoeditor_EditImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View paramView) {
        // Goes through onBackPressed so any override handles both this button and the system back
        // key.
        activity.onBackPressed();
    }
}
