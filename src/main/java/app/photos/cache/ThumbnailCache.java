/*
 * Holds one lazily created, process-wide pair of thumbnail lists: all thumbnails and a selected
 * subset.
 */
package app.photos.cache;

import com.zomato.library.garsario.photos.imageFilters.modals.Thumbnail;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailCache {

    public static ThumbnailCache instance;
    public List<Thumbnail> thumbnails = new ArrayList();
    public List<Thumbnail> selectedThumbnails = new ArrayList();

    /**
     * Creates the shared instance on the first call; later calls return the same object and its
     * lists.
     */
    public static ThumbnailCache getInstance() {
        if (instance == null) {
            instance = new ThumbnailCache();
        }
        return instance;
    }
}
