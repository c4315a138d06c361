/*
 * Integer value listener tied to the text tool holder; its onValueSelected does nothing, so a size
 * chosen through it leaves the text unchanged.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

class NoOpTextSizeListener implements colorselection.IntValueListener {

    final bikephotoeditor_EditImageActivity.TextToolCallbacks holder;

    NoOpTextSizeListener(bikephotoeditor_EditImageActivity.TextToolCallbacks holder) {
        this.holder=holder;
    }

    @Override
    public void onValueSelected(int value) {
    }
}
