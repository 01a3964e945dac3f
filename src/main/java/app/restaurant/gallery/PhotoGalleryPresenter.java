package app.restaurant.gallery;

import java.util.ArrayList;

import app.restaurant.photos3.PhotoLoader;
import restaurant.gallery.MediaItem;

/**
 * Holds the gallery's photo slots; a PageLoader fills one page of them, counting its offset from
 * its startIndex.
 */
public class PhotoGalleryPresenter {
    public final ArrayList<MediaItem> photoItems = new ArrayList<>();

    public abstract static class PageLoader extends PhotoLoader {
        public final PhotoGalleryPresenter presenter;
        public final int startIndex;

        public PageLoader(PhotoGalleryPresenter presenter, int startIndex, int restaurantId, int offset, int limit, String category) {
            super(restaurantId, offset, limit, category);
            this.presenter = presenter;
            this.startIndex = startIndex;
        }
    }
}
