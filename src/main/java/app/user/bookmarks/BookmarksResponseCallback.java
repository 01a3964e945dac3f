/*
 * Applies a bookmarks API response to a WishlistManager: it copies the header fields, appends or
 * replaces the wishlist results, and updates the paging state. The presenter's paging flag decides
 * who hears the outcome. While paging, notifyListeners receives 2 after a page or a null list and
 * 3 after a failure, and paging is set back to false. Otherwise the presenter's listener is called
 * directly.
 */
package app.user.bookmarks;

import com.application.zomato.user.bookmarks.WishListItemV2;
import com.library.zomato.ordering.nitro.tabbed.filter.data.FilterData;

import app.network.call.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BookmarksResponseCallback extends ApiCallback<BookmarksData> {

    public final WishlistManager presenter;

    public BookmarksResponseCallback(WishlistManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponseImpl(Call<BookmarksData> call, Response<BookmarksData> response) {
        List<WishListItemV2> wishLists;
        WishlistManager wishlistsPresenter;

        // A failed or empty-body response is handled like a failed request.
        if (response.isSuccessful() && response.body() != null) {
            BookmarksData bookmarksData = response.body();
            // These header fields are overwritten on every successful response with a body,
            // including paged ones, even with null values.
            presenter.titleText=bookmarksData.title;
            presenter.bookmarksButton = bookmarksData.rightNavigationButton;
            presenter.searchBar = bookmarksData.searchBar;
            presenter.emptyStateConfig = bookmarksData.emptyStateConfig;

            wishLists = bookmarksData.wishlists;

            if(wishLists!=null) {
                // canLoadMore is true only for a page of exactly 10 items; a page of 7 ends
                // paging. wishListResultCount adds up page sizes, so pages of 10 and then 4 give
                // 14.
                int pageSize = wishLists.size();
                //Check if we can load more - if yes, paginate
                presenter.canLoadMore = pageSize == 10;

                //Keep track of the amount of items fetched - for paging to work
                presenter.wishListResultCount += wishLists.size();
                wishlistsPresenter = presenter;

                //Save the available filters
                if (bookmarksData.availableFilters != null) {
                    // Filters are replaced only when the response includes them; otherwise the
                    // previous filterData is kept.
                    presenter.filterData = new FilterData(bookmarksData.availableFilters.getFiltersData());
                }

                // The results list is created when first needed, with the first page's size as its
                // capacity.
                if (wishlistsPresenter.wishListResults == null) {
                    wishlistsPresenter.wishListResults = new ArrayList<>(wishLists.size());
                }

                if (wishlistsPresenter.paging) {

                    // A paged response is appended after the results already held.
                    wishlistsPresenter.wishListResults.addAll(wishLists);
                    presenter.notifyListeners(2);
                    presenter.paging = false;
                } else {

                    // A response that is not a page replaces all earlier results.
                    wishlistsPresenter.wishListResults.clear();
                    presenter.wishListResults.addAll(wishLists);

                    if (presenter.listener != null) {
                        presenter.listener.onError();
                    }
                }
            } else {
                // A body without a wishlist list resets the count and stops further loading, but
                // leaves the held results in place.
                presenter.wishListResultCount = 0;
                presenter.canLoadMore = false;
                if (presenter.paging) {
                    presenter.paging = false;
                    presenter.notifyListeners(2);
                } else if (presenter.listener != null) {
                    presenter.listener.onComplete();
                }
            }
        } else {
            // An unsuccessful response or an empty body is handled like a network failure in
            // onFailureImpl.
            if (presenter.paging) {
                presenter.paging = false;
                presenter.notifyListeners(3);
            } else if (presenter.listener != null) {
                presenter.listener.onComplete();
            }
        }
    }

    @Override
    public void onFailureImpl(Call<BookmarksData> call, Throwable throwable) {
        // On failure, the results and the count stay unchanged; only the paging flag and the
        // notification depend on the paging state.
        if (presenter.paging) {
            presenter.paging = false;
            presenter.notifyListeners(3);
        } else {
            if (presenter.listener != null) {
                presenter.listener.onComplete();
            }
        }
    }
}
