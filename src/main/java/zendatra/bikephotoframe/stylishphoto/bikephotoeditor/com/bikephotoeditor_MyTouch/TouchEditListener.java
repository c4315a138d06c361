/*
 * Both callbacks return nothing; onFlip does nothing unless an implementer overrides it.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_MyTouch;

/**
 * Told when a touch edit of an image ends, and before the bike screen flips its image.
 */
public interface TouchEditListener {

    void onEditFinished();

    default void onFlip() {
    }
}
