/*
 * Immutable pair of drawable resource ids, both fixed in the constructor; the edit screen's
 * overlay and sticker lists pass the same id for image and thumbnail.
 */
package model;

/**
 * One entry of an image list: the drawable that a click applies and the thumbnail that the list
 * shows.
 */
public class ImageItem {

    private final int imageResource;
    private final int thumbnailResource;

    public ImageItem(int imageResource, int thumbnailResource) {
        this.imageResource=imageResource;
        this.thumbnailResource=thumbnailResource;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getThumbnailResource() {
        return thumbnailResource;
    }
}
