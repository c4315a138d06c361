/*
 * Handles delete, bring-to-top and edit requests from one sticker, reaching the activity through
 * the listener that created it.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import editortools.StickerView;

class StickerOperationListener implements StickerView.StickerListener {

    final StickerAddClickListener owner;
    final StickerView sticker;

    StickerOperationListener(StickerAddClickListener owner, StickerView sticker) {
        this.owner=owner;
        this.sticker=sticker;
    }

    @Override
    public void onDelete() {
        // Removes the sticker captured at creation from both the activity's list and the
        // container, so the two stay in step.
        owner.activity.stickerViews.remove(sticker);
        owner.activity.stickerContainer.removeView(sticker);
    }

    // moves the sticker to the end of the list
    @Override
    public void onTop(StickerView stickerView) {
        int i = owner.activity.stickerViews.indexOf(stickerView);
        if (i != owner.activity.stickerViews.size() - 1)
            owner.activity.stickerViews.add(owner.activity.stickerViews.remove(i));
    }

    @Override
    public void onEdit(StickerView stickerView) {
        // Relies on currentSticker being set, which holds once a sticker has been added through
        // the owner, because adding makes the new sticker current.
        owner.activity.currentSticker.setInEdit(false);
        owner.activity.currentSticker = stickerView;
        owner.activity.currentSticker.setInEdit(true);
    }
}
