/*
 * Holds bookmarks data shared across screens through a static instance. This covers the wishlist
 * fetched in pages of 10, the server search results for the current query, and the header, search
 * bar, empty-state and filter data. Screens listen through three channels: the request listener,
 * the paging listener list, and the load listener and callback, which are cast to their
 * implementations to reach the view model. loadPage's own callback updates search results and the
 * screen, while fetchWishlist hands its responses to BookmarksResponseCallback.
 */
package app.user.bookmarks;

import com.application.zomato.app.ZomatoApp;
import com.application.zomato.bookmarks.data.Searchbar;
import com.application.zomato.data.Restaurant;
import com.application.zomato.newRestaurant.models.RestaurantItemRVData;
import com.application.zomato.user.beenThere.model.CustomUserBeenThereData;
import com.application.zomato.user.bookmarks.BookmarkEmptyStateConfig;
import com.application.zomato.user.bookmarks.BookmarksButtonData;
import com.application.zomato.user.bookmarks.WishListItemV2;
import com.library.zomato.ordering.nitro.tabbed.filter.data.FilterData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.Wishlistitem;

import app.bootstrap.AppPrefs;
import app.restaurant.callbacks2.ActivityCallback;
import app.lib.ui.kit.common.request.BaseRequest;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.upload.UploadManager;
import app.user.api.UserApi;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WishlistManager extends BaseRequest implements ActivityCallback {

    /**
     * Shared by every bookmarks view model. It is created by the first constructor and set to null
     * by the last onDestroy.
     */
    public static WishlistManager instance;
    /**
     * The first-page and wishlist paging request. onDestroy cancels it only after it has executed.
     */
    public Call<BookmarksData> fetchCall;
    /**
     * The search page request, which cancelPending cancels.
     */
    public Call<BookmarksData> loadMoreCall;
    /**
     * The cached wishlist, created empty in the constructor. Restaurants added locally are
     * inserted at the front.
     */
    public List<WishListItemV2> wishlist;
    public int wishListResultCount = 0;
    public UserApi repository;
    public boolean cancelled;
    /**
     * The offset sent by fetchWishlist. After a page arrives, PagingListenerImpl treats items from
     * this index on as new.
     */
    public int pageStart;
    /**
     * Read once at construction and sent twice to getWishlist.
     */
    public int sessionId = AppPrefs.getUid();
    public int userId;
    public double latitude;
    public double longitude;
    public String queryParams;
    /**
     * Set by the scroll listener when it requests a wishlist page. While it is true,
     * setLoadingMore leaves showNoResults false.
     */
    public boolean paging;
    /**
     * Starts false, and the scroll listener pages the wishlist only while it is true.
     */
    public boolean canLoadMore = false;

    public WishlistCallback callback;

    public interface PagingListener {
        void onLoadMore();

        void onLoadError();

        void onShowEmpty();
    }

    /**
     * Holds one entry per live view model, added in its constructor and removed in its onDestroy.
     * When the list becomes empty, the manager is torn down.
     */
    public ArrayList<PagingListener> pageListeners;

    // WISHLIST COLLECTION
    public int fromIndex;

    /**
     * Registers with UploadManager for wishlist events, and the last screen's onDestroy
     * unregisters it. userId and location are copied from ZomatoApp.instance here, so later
     * changes do not reach search requests.
     */
    public WishlistManager(BaseRequest.Listener listener) {
        UploadManager.registerListener(this);

        this.listener = listener;
        repository = ApiClients.create(UserApi.class);
        wishlist = new ArrayList<>(0);

        userId = ZomatoApp.instance.pendingCount;
        latitude = ZomatoApp.instance.savedLatitude;
        longitude = ZomatoApp.instance.savedLongitude;
    }

    public interface WishlistCallback {

    }

    /**
     * Acts only on a search call that has executed and has not yet called back. The cancelled flag
     * makes loadPage's failure handler skip onLoadFailed once and then reset the flag.
     */
    public void cancelPending() {
        if (loadMoreCall != null && loadMoreCall.isExecuted() && pendingCallback) {
            cancelled = true;
            loadMoreCall.cancel();
        }
    }

    /**
     * Requests 10 items starting at pageStart, sending the parsed query parameters and the
     * selected filters, or an empty map when no filter is set.
     */
    public void fetchWishlist() {
        this.fetchCall = repository.getMyCollection(
                NetworkUtils.parseQueryString(queryParams),
                "",
                filterData == null ? new HashMap<String, String>() : filterData.getSelectedMap(),
                NetworkUtils.getLanguageParams(),
                pageStart,
                10);
        this.fetchCall.enqueue(new BookmarksResponseCallback(this));
    }

    public TextData titleText;
    public BookmarksButtonData bookmarksButton;
    public BookmarkEmptyStateConfig emptyStateConfig;
    public Searchbar searchBar;
    public List<WishListItemV2> wishListResults;
    public FilterData filterData;

    /**
     * Starts over from offset 0. The listener's onCancel clears the list first, then the count is
     * zeroed and the first page is requested.
     */
    public void refresh() {
        if (listener != null) {
            listener.onCancel();
        }

        pageStart = 0;
        wishListResultCount = 0;

        fetchWishlist();
    }

    /**
     * Returns null rather than an empty list when nothing is cached. Otherwise it builds a new
     * list of RestaurantItemRVData wrappers on every call.
     */
    public ArrayList<CustomUserBeenThereData> getWishlistData() {
        if (ListUtils.isNullOrEmpty(wishlist)) {
            return null;
        }

        ArrayList<CustomUserBeenThereData> wishlistData = new ArrayList<>(wishlist.size());

        for (WishListItemV2 item : wishlist) {
            wishlistData.add(new RestaurantItemRVData(item));
        }

        return wishlistData;
    }

    /**
     * numFound from the last successful search response. The scroll listener stops requesting
     * search pages once the shown row count reaches it.
     */
    public int totalWishlistCount;
    /**
     * True from the start of loadPage until its callback runs.
     */
    public boolean pendingCallback;
    public String currentQuery = "";

    /**
     * For example, with 10 earlier results, fromIndex 10 and a page of 10 appended, this returns
     * the 10 rows at indices 10 to 19.
     */
    public ArrayList<CustomUserBeenThereData> getNewItemsData() {
        int itemCount = wishListResults.size() - fromIndex;

        ArrayList<CustomUserBeenThereData> data = new ArrayList<>(itemCount);

        for (int i = fromIndex, count = wishListResults.size(); i < count; i++) {
            data.add(new RestaurantItemRVData(wishListResults.get(i)));
        }

        return data;
    }

    /**
     * Follows the same null-when-empty rule as getWishlistData, applied to the search results.
     */
    public ArrayList<CustomUserBeenThereData> getBookmarkItems() {
        if (ListUtils.isNullOrEmpty(wishListResults)) {
            return null;
        }

        ArrayList<CustomUserBeenThereData> data = new ArrayList<>(wishListResults.size());

        for (WishListItemV2 item : wishListResults) {
            data.add(new RestaurantItemRVData(item));
        }

        return data;
    }

    public LoadListener loadListener;

    public interface LoadListener {
    }

    public void loadPage(String query, int from, boolean allowRefresh) {
        // QUERY
        currentQuery = query;
        pendingCallback = true;

        // A fresh search (allowRefresh false) shows the full-screen loader, and appended pages do
        // not.
        if (!allowRefresh && loadListener != null) {
            ((LoadListenerImpl) loadListener).viewModel.setShowLoader(true);
        }

        // UPDATE INDEX
        fromIndex = from;

        // Sends the session id twice, a fixed "wishlist" type, offset from, page size 10, then the
        // user, location, query, filters and language.
        this.loadMoreCall = repository.getWishlist(
                sessionId,
                sessionId,
                "wishlist",
                from,
                10,
                userId,
                latitude,
                longitude,
                query,
                filterData == null ?
                        new HashMap<String, String>() : filterData.getSelectedMap(),
                NetworkUtils.getLanguageParams());

        this.loadMoreCall.enqueue(new ApiCallback<BookmarksData>() {
            @Override
            public void onFailureImpl
                    (Call<BookmarksData> call, Throwable error) {

                pendingCallback = false;

                // A failure caused by cancelPending only resets the flag, so a replaced search
                // does not show an error state.
                if (cancelled) {
                    cancelled = false;
                } else if (loadListener != null) {
                    ((LoadListenerImpl) loadListener).onLoadFailed();
                }
            }

            @Override
            public void onResponseImpl(
                    Call<BookmarksData> call, Response<BookmarksData> response) {

                pendingCallback = false;

                // An unsuccessful status, a null body or missing wishlists all count as failure,
                // and totalWishlistCount keeps its previous value.
                if (!response.isSuccessful() || response.body() == null ||
                        response.body().wishlists == null) {
                    if (loadListener != null) {
                        ((LoadListenerImpl) loadListener).onLoadFailed();
                    }
                    return;
                }

                // RESULT COUNT
                totalWishlistCount = response.body().numFound;

                // With no load listener attached, for example after onDestroy, the count is still
                // updated but the screen is not touched.
                if (loadListener == null) {
                    return;
                }

                BookmarksViewModel viewModel = ((LoadListenerImpl) loadListener).viewModel;

                // allowRefresh true means an appended page, whose new rows come from
                // getNewItemsData starting at fromIndex. If no rows arrive and numFound is zero,
                // the screen shows state type 2 with progress.
                if (allowRefresh) {
                    // Next page of search results is appended
                    wishListResults.addAll(response.body().wishlists);

                    viewModel.setShowLoader(false);
                    if (viewModel.searchActive) {
                        viewModel.adapter.legacyHook(2);
                        if (viewModel.manager.getNewItemsData().size() != 0) {
                            viewModel.setShowProgress(false);
                            viewModel.adapter.insertAllAt(viewModel.manager.getNewItemsData());
                        } else if (viewModel.manager.totalWishlistCount == 0) {
                            viewModel.setStateType(2);
                            viewModel.setShowProgress(true);
                        }
                    }
                } else {
                    // The first search creates the list, and every later fresh search replaces its
                    // contents.
                    if (wishListResults == null) {
                        wishListResults = new ArrayList<>(response.body().wishlists.size());
                    }

                    wishListResults.clear();
                    wishListResults.addAll(response.body().wishlists);

                    viewModel.setShowLoader(false);
                    if (viewModel.searchActive) {
                        viewModel.adapter.legacyHook(2);
                        WishlistManager manager = viewModel.manager;
                        // Shows results when the server reported matches and the page carried
                        // items; otherwise it shows state type 2 with progress.
                        if (manager.totalWishlistCount != 0 &&
                                !ListUtils.isNullOrEmpty(manager.getBookmarkItems())) {
                            viewModel.adapter.setItems(viewModel.manager.getBookmarkItems());
                            viewModel.setShowProgress(false);
                        } else {
                            viewModel.setStateType(2);
                            viewModel.setShowProgress(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * State 1 calls onShowEmpty, 2 calls onLoadMore and 3 calls onLoadError on each registered
     * listener. Any other value, or a null or empty list, does nothing.
     */
    public final void notifyListeners(int state) {
        if (ListUtils.isNullOrEmpty(pageListeners)) {
            return;
        }

        if (state == 1) {
            for (int i = 0, size = pageListeners.size(); i < size; i++) {
                pageListeners.get(i).onShowEmpty();
            }
        } else if (state == 2) {
            for (PagingListener pagingListener : pageListeners) {
                if (pagingListener != null) {
                    pagingListener.onLoadMore();
                }
            }
        } else if (state == 3) {
            for (PagingListener pagingListener : pageListeners) {
                if (pagingListener != null) {
                    pagingListener.onLoadError();
                }
            }
        }
    }

    @Override
    public void onStateChanged(int eventType, int productType, int orderId, Object object,
                                  int deliveryType, boolean shouldRedirect, String bottomItemText) {

        // Events without shouldRedirect are ignored.
        if (!shouldRedirect) {
            return;
        }

        switch (eventType) {
            // Restaurant added to the wishlist
            case 600:
                // Only Restaurant payloads are handled, and any other object ends the call.
                if (!(object instanceof Restaurant)) {
                    return;
                }

                RestaurantCompact restaurantCompactToBeAdded = (Restaurant) object;

                // Matching is by restaurant id, so a restaurant already bookmarked is neither
                // added twice nor counted twice.
                boolean itemAlreadyExist = false;
                for (Wishlistitem item : wishlist) {
                    if (item.get_id() == restaurantCompactToBeAdded.getId()) {
                        itemAlreadyExist = true;
                        break;
                    }
                }
                if (itemAlreadyExist) {
                    return;
                }

                // The new bookmark goes to the front of the list. The screen is updated only when
                // no search is shown and the list is not empty.
                wishlist.add(0, new WishListItemV2(restaurantCompactToBeAdded));
                wishListResultCount++;

                if (callback != null) {
                    BookmarksViewModel viewModel = ((WishlistCallbackImpl) callback).viewModel;
                    if (!viewModel.searchActive && !ListUtils.isNullOrEmpty(viewModel.manager.getWishlistData())) {
                        viewModel.adapter.setItems(viewModel.manager.getWishlistData());
                        if (viewModel.adapter.getItemCount() > 0) {
                            viewModel.setEmptyState(false);
                        }
                    }
                }
                break;
            // Restaurant removed from the wishlist
            case 601:
                if (!(object instanceof Restaurant)) {
                    return;
                }

                RestaurantCompact restaurantCompactToBeDeleted = (Restaurant) object;

                int restaurantIndex = -1;
                // Removes only the first entry with a matching id, and an id that is not in the
                // list changes nothing.
                for (int i = 0, innerCount = wishlist.size(); i < innerCount; i++) {
                    Wishlistitem item = wishlist.get(i);
                    if (item.get_id() == restaurantCompactToBeDeleted.getId()) {
                        restaurantIndex = i;
                        break;
                    }
                }

                if (restaurantIndex != -1) {
                    wishlist.remove(restaurantIndex);
                    wishListResultCount--;

                    if (callback != null) {
                        BookmarksViewModel viewModel = ((WishlistCallbackImpl) callback).viewModel;
                        if (!viewModel.searchActive) {
                            // getWishlistData returns null once the last item is removed, so the
                            // adapter is cleared and the empty state is shown.
                            if (viewModel.manager.getWishlistData() == null) {
                                viewModel.adapter.clearItems();
                            } else {
                                viewModel.adapter.setItems(viewModel.manager.getWishlistData());
                            }
                            if (viewModel.adapter.getItemCount() == 0) {
                                viewModel.setEmptyState(true);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPhotoTapped(int requestType, int id, String name, Object data) {
    }
}
