/*
 * Gives WishlistManager.onStateChanged a path back to the view model it updates.
 */
package app.user.bookmarks;

public class WishlistCallbackImpl implements WishlistManager.WishlistCallback {

    public final BookmarksViewModel viewModel;

    public WishlistCallbackImpl(BookmarksViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
