/*
 * Touch-edit callback for the bike screen; onEditFinished has an empty body, so ending a touch
 * edit there changes nothing on screen.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch.TouchEditListener;

/**
 * Ignores every call; the activity reference is stored but not used here.
 */
class BikeTouchListener implements TouchEditListener {

    final bikephotoeditor_EditBikeActivity activity;

    BikeTouchListener(bikephotoeditor_EditBikeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onEditFinished() {
    }
}
