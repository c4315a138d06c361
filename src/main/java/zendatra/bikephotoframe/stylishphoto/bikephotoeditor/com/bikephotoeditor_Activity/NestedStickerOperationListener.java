/*
 * Handles delete, bring-to-top and edit requests from one sticker, reaching the activity through
 * the text tool holder, and keeps the sticker list, the container and the current sticker in step.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import editortools.StickerView;

class NestedStickerOperationListener implements StickerView.StickerListener {

    final bikephotoeditor_EditImageActivity.TextToolCallbacks holder;
    final StickerView sticker;


    NestedStickerOperationListener(bikephotoeditor_EditImageActivity.TextToolCallbacks holder, StickerView sticker) {
        this.holder=holder;
        this.sticker=sticker;
    }

    @Override
    public void onDelete() {
        // Uses the captured sticker, not a parameter, so it removes exactly the sticker this
        // listener was made for.
        holder.activity.stickerViews.remove(sticker);
        holder.activity.stickerContainer.removeView(sticker);
    }

    // moves the sticker to the end of the list
    @Override
    public void onTop(StickerView stickerView) {
        int i = holder.activity.stickerViews.indexOf(stickerView);
        // For [a, b, c], onTop(a) gives [b, c, a]; only the list order changes, not the order of
        // views in the container.
        if (i != holder.activity.stickerViews.size() - 1)
            holder.activity.stickerViews.add(holder.activity.stickerViews.remove(i));
    }

    @Override
    public void onEdit(StickerView stickerView) {
        holder.activity.currentSticker.setInEdit(false);
        holder.activity.currentSticker = stickerView;
        holder.activity.currentSticker.setInEdit(true);
    }
}
