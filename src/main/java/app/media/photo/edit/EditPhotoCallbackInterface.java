package app.media.photo.edit;

/**
 * Receiver of the filter thumbnails that EditPhotoTask renders; its implementation holds the
 * photo editor they are shown in.
 */
public interface EditPhotoCallbackInterface {
}
