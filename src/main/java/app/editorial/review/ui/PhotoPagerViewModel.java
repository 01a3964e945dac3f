/*
 * Holds the bound state of a paged photo viewer: the current page, a refreshing flag and the
 * previous and next arrow flags. setItem puts an ImagesItem's images into the pager adapter and
 * moves to its rank, and PageChangeListener then keeps the arrows and rank in step as the user
 * swipes.
 */
package app.editorial.review.ui;

import app.recyclerview.core.LegacyItemContract;
import restaurant.editorial.adapter.PhotosPagerAdapter;
import app.restaurant.editorialreview.ImagesItem;
import app.ui.adapter.AdapterItemViewModel;

public class PhotoPagerViewModel extends AdapterItemViewModel<ImagesItem> {
    public boolean visible = true;
    public boolean refreshing = false;
    public int currentPage = 0;
    public LegacyItemContract listener;
    public PhotosPagerAdapter adapter;
    public boolean hasNext;
    public boolean hasPrevious;
    public ImagesItem pageData;

    public interface PageChangeCallback extends LegacyItemContract {
        void onPageChanged(int position);
    }

    public PhotoPagerViewModel(final LegacyItemContract listener) {
        this.listener = listener;
        adapter = new PhotosPagerAdapter(null);
    }

    @Override
    public void setItem(ImagesItem item) {
        // The adapter's list is replaced and redrawn before the page moves, so the arrows are
        // computed against the new image count.
        pageData = item;
        adapter.items = pageData.imagesList;
        adapter.notifyDataSetChanged();
        setRefreshing(false);
        setCurrentPage(item.rank);
        updateNavArrows(item.rank);
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        notifyPropertyChanged(428);
    }

    /**
     * A property change is raised only when an arrow flag actually flips, so repeated calls for
     * the same page notify nothing. Example with 3 images: position 0 hides previous and shows
     * next, while position 2 shows previous and hides next. With 1 image, position 0 hides both
     * arrows.
     */
    public void updateNavArrows(int position) {
        if (adapter == null)
            return;
        if (position == 0 || adapter.getCount() == 1) {
            if (hasPrevious) {
                hasPrevious = false;
                notifyPropertyChanged(471);
            }
        } else if (!hasPrevious) {
            hasPrevious = true;
            notifyPropertyChanged(471);
        }
        if (position == adapter.getCount() - 1) {
            if (hasNext) {
                hasNext = false;
                notifyPropertyChanged(472);
            }
        } else if (!hasNext) {
            hasNext = true;
            notifyPropertyChanged(472);
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged(684);
    }
}
