package lib.app.media.kit.photos.gallery.model;

/** Marks the header row of a media picker's list (MediaHeaderData). */
public interface MediaHeader {
}
