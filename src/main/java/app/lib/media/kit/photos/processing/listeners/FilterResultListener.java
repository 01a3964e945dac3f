package app.lib.media.kit.photos.processing.listeners;

/**
 * Receiver of CropPreviewTask's filtered preview; the task shows it in the photo editor that
 * implements this.
 */
public interface FilterResultListener {
}
