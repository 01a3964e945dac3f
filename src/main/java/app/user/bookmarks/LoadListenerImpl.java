/*
 * Handles failed search page requests from WishlistManager.loadPage. It always hides the loader,
 * and during an active search with no call pending it switches to state type 1 with progress
 * shown.
 */
package app.user.bookmarks;

public class LoadListenerImpl implements WishlistManager.LoadListener {

    public final BookmarksViewModel viewModel;

    public LoadListenerImpl(BookmarksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onLoadFailed() {
        viewModel.setShowLoader(false);
        viewModel.adapter.legacyHook(2);
        if (viewModel.searchActive && !viewModel.manager.pendingCallback) {
            viewModel.setStateType(1);
            viewModel.setShowProgress(true);
        }
    }
}
