package app.media.photo.model;

import app.recyclerview.core.TypedItem;

/**
 * One row of the album list: the album's title, cover picture and picture count.
 */
public class AlbumItem implements TypedItem {
    public String title;
    public String imageUrl;
    public int photoCount;

    public AlbumItem(PhotoEntry entry) {
        this.title = entry.name;
        this.imageUrl = entry.coverPath;
        this.photoCount = entry.photoCount;
    }

    @Override
    public int getType() {
        return 0;
    }
}
