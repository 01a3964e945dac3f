/*
 * Applies wishlist paging events to one view model. onShowEmpty marks a page as loading,
 * onLoadMore appends the wishlist rows from the manager's pageStart onward, and onLoadError ends
 * the loading. WishlistManager.notifyListeners calls these methods on every registered instance.
 */
package app.user.bookmarks;

import com.application.zomato.newRestaurant.models.RestaurantItemRVData;
import com.application.zomato.user.beenThere.model.CustomUserBeenThereData;

import app.resources3.ListUtils;
import app.user.beenthere.ui.BeenThereAdapter;

import java.util.ArrayList;

public class PagingListenerImpl implements WishlistManager.PagingListener {

    public final BookmarksViewModel viewModel;

    public PagingListenerImpl(BookmarksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoadMore() {
        BeenThereAdapter adapter = viewModel.adapter;
        if (adapter != null) {
            adapter.legacyHook(2);

            WishlistManager manager = viewModel.manager;
            // Only the items from pageStart onward are new. With 25 cached items and pageStart 20,
            // this builds 5 rows, each wrapped as RestaurantItemRVData.
            int itemCount = manager.wishlist.size() - manager.pageStart;
            ArrayList<CustomUserBeenThereData> newItemsData = new ArrayList<>(itemCount);
            for (int i = manager.pageStart, size = manager.wishlist.size(); i < size; i++) {
                newItemsData.add(new RestaurantItemRVData(manager.wishlist.get(i)));
            }

            if (!ListUtils.isNullOrEmpty(newItemsData)) {
                viewModel.adapter.insertAllAt(newItemsData);
            }

            // Clearing loadingMore lets the scroll listener request the next page.
            viewModel.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadError() {
        if (viewModel.adapter != null) {
            viewModel.adapter.legacyHook(2);
        }

        viewModel.setLoadingMore(false);
    }

    @Override
    public void onShowEmpty() {
        if (viewModel.adapter != null) {
            viewModel.adapter.scheduleAddItem();
        }

        // Setting loadingMore stops the scroll listener from firing again until onLoadMore or
        // onLoadError clears it.
        viewModel.setLoadingMore(true);
    }
}
