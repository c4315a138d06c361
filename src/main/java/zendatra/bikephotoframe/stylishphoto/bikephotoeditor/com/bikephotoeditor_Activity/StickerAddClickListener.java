/*
 * Adds a new sticker for the clicked grid item and makes it the one being edited. Each sticker
 * gets its own operation listener, is placed in the container and appended to the activity's
 * sticker list, and then becomes the current sticker.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import editortools.StickerView;

class StickerAddClickListener implements AdapterView.OnItemClickListener {

    final bikephotoeditor_EditImageActivity activity;

    StickerAddClickListener(bikephotoeditor_EditImageActivity activity) {
        this.activity=activity;
    }

    /**
     * Turns off edit mode on the previous sticker so the earlier one stops being edited; the null
     * test covers the first sticker added.
     */
    private void setActiveSticker(StickerView stickerView) {
        if (this.activity.currentSticker != null)
            this.activity.currentSticker.setInEdit(false);
        this.activity.currentSticker = stickerView;
        this.activity.currentSticker.setInEdit(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StickerView stickerView = new StickerView(this.activity);
        // The chosen resource is also kept on the activity as the last selected sticker.
        this.activity.selectedStickerResource = this.activity.stickerResources.get(position);
        stickerView.setImageResource(this.activity.selectedStickerResource);
        stickerView.setOperationListener(new StickerOperationListener(this, stickerView));
        // Each sticker fills the whole container and, being added last, draws above earlier stickers.
        this.activity.stickerContainer.addView(stickerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.activity.stickerViews.add(stickerView);
        setActiveSticker(stickerView);
    }
}
