package app.media.photo.model;

/**
 * The add-photo item at the end of the selected-media preview; it keeps the selection the
 * picked photos join.
 */
public class AddPhotoItem {

    public final MediaManager mediaManager;

    public AddPhotoItem(MediaManager mediaManager) {
        this.mediaManager = mediaManager;
    }
}
