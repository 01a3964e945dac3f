package app.lib.media.kit.photos.processing.listeners;

/**
 * Receiver of LoadImageTask's decoded image; the task hands the result to the photo editor that
 * implements this.
 */
public interface ImageLoadListener {
}
