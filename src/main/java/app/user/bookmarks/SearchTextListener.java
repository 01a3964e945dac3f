/*
 * Connects the search bar to the shared manager. A non-blank query replaces the list with server
 * search results. Clearing the search cancels any page in flight and restores the cached wishlist,
 * or shows the empty state when the wishlist is empty.
 */
package app.user.bookmarks;

import com.application.zomato.user.beenThere.model.CustomUserBeenThereData;
import com.zomato.ui.lib.molecules.VSearchBar;

import app.network.util.NetworkUtils;
import app.resources3.ListUtils;

import java.util.ArrayList;

public class SearchTextListener implements VSearchBar.OnTextChangeListener {

    public final BookmarksViewModel viewModel;

    public SearchTextListener(BookmarksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSearchCleared(String text) {
        // SET THE FLAG
        viewModel.setShowLoader(false);
        viewModel.setShowProgress(false);
        viewModel.searchActive = false;
        // Cancelling sets the manager's cancelled flag, so the late failure of that call does not
        // trigger onLoadFailed.
        viewModel.manager.cancelPending();
        ArrayList<CustomUserBeenThereData> data = viewModel.manager.getWishlistData();
        if (ListUtils.isNullOrEmpty(data)) {
            viewModel.setEmptyState(true);
        } else {
            viewModel.adapter.setItems(data);
        }
    }

    @Override
    public void onSearchQueried(String query) {
        // QUERY
        query = query.trim();
        final int queryLength = query.length();

        // Blank or all-whitespace queries, and any query made while offline, leave the current
        // list as it is.
        if (queryLength > 0) {
            if (NetworkUtils.isNetworkAvailable()) {
                viewModel.searchActive = true;

                if (viewModel.adapter.getItemCount() > 0) {
                    viewModel.adapter.clearItems();
                }

                viewModel.setShowProgress(false);

                // Any search call still in flight is cancelled first so its response cannot
                // overwrite the new results. Offset 0 with allowRefresh false replaces the results
                // and shows the loader.
                viewModel.manager.cancelPending();
                viewModel.manager.loadPage(query, 0, false);
            }
        }
    }

    @Override
    public void onLeftIconClicked() {
        // Nothing to do here
    }

    @Override
    public void onPendingSearchCancelled() {
        // Nothing to do here
    }
}
