/*
 * Integer value listener whose onValueSelected does nothing, so any value delivered to it is
 * dropped.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

class NoOpIntListener implements colorselection.IntValueListener {

    final bikephotoeditor_EditBikeActivity activity;

    NoOpIntListener(bikephotoeditor_EditBikeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onValueSelected(int value) {
    }
}
