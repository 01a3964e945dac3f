/*
 * Drives the bookmarks list screen. It attaches to one WishlistManager shared by all screens,
 * feeds the manager's results into a BeenThereAdapter, and exposes bindable flags such as
 * progress, loader, empty state, state type and search bar, announcing each change through
 * notifyPropertyChanged. The constructor creates helper listener objects that each hold a
 * reference back to this view model, then starts a refresh when the network is up. Scrolling near
 * the end of the list either pages the plain wishlist or fetches the next search page, depending
 * on searchActive. onDestroy must run to detach this screen, and the last screen to leave also
 * cancels calls and clears the shared instance.
 */
package app.user.bookmarks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.application.zomato.user.beenThere.model.CustomUserBeenThereData;
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;
import com.zomato.ui.lib.data.action.ActionItemData;
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData;

import app.network.util.NetworkUtils;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.actions.ActionHandler;
import app.upload.UploadManager;
import app.user.beenthere.ui.BeenThereAdapter;

import retrofit2.Call;

import java.util.ArrayList;

public class BookmarksViewModel extends RecyclerViewViewModel implements BeenThereAdapter.InteractionListener {

    /**
     * Every use casts this to BookmarksActivityHandler to reach its activity, so the constructor
     * must receive that type.
     */
    public BookmarksNavigator navigator;

    public WishlistManager manager;
    public BeenThereAdapter adapter;

    /**
     * True while a page is pending. It blocks further scroll-triggered loads and, through
     * setLoadingMore, also drives showNoResults.
     */
    public boolean loadingMore = false;

    private PagingListenerImpl pagingListener;

    public BookmarksViewModel(BookmarksNavigator navigator, String apiParams) {
        super();

        this.navigator = navigator;

        final ViewBinder viewBinder = new ViewBinder(this);
        final LoadListenerImpl loadListener = new LoadListenerImpl(this);

        // Only the first view model to create the manager installs the ViewBinder, the load
        // listener and the query parameters. Later view models reuse the instance as it was set up
        // then.
        if (WishlistManager.instance == null) {
            WishlistManager.instance = new WishlistManager(viewBinder);
            WishlistManager.instance.loadListener = loadListener;
            WishlistManager.instance.queryParams = apiParams;
        }

        // WISHLIST MANAGER
        manager = WishlistManager.instance;

        // Kept in a field so that onDestroy can remove exactly this listener from the shared list.
        final PagingListenerImpl pagingListener = new PagingListenerImpl(this);
        this.pagingListener = pagingListener;
        if (manager.pageListeners == null) {
            manager.pageListeners = new ArrayList<>(1);
        }
        // Each view model adds its own paging listener, and onDestroy removes only that listener.
        manager.pageListeners.add(pagingListener);
        // Replaces any callback left by an earlier view model, so wishlist add and remove events
        // update only the view model created most recently.
        manager.callback = new WishlistCallbackImpl(this);

        // RECYCLER ADAPTER
        adapter = new BeenThereAdapter(new RestaurantClickAdapter(this));
        adapter.interaction = this;

        // FETCH
        if (NetworkUtils.isNetworkAvailable()) {
            // refresh first calls the manager listener's onCancel, which clears the adapter, then
            // resets the offset and count and fetches the first page.
            manager.refresh();
        } else {
            // When offline, no request is made and the screen shows progress with state type 0.
            // The retry listener can start the fetch later.
            showProgress = true;
            setStateType(0);
            notifyPropertyChanged(637);
        }
    }

    /**
     * Sets loadingMore from viaError, which also recomputes showNoResults, and sets showProgress
     * from pageStart. For example, ViewBinder.onCancel passes (true, false): loadingMore becomes
     * true, and showNoResults becomes true unless the manager is paging.
     */
    public static void updateLoadingState(BookmarksViewModel viewModel, boolean viaError,
                                          boolean pageStart) {
        viewModel.setLoadingMore(viaError);
        viewModel.showProgress = pageStart;
        viewModel.notifyPropertyChanged(637);
    }

    /**
     * Shows the cached wishlist when it has rows and otherwise shows the zero state (state type
     * 2). getWishlistData returns null exactly when wishlist is null or empty, so in the else
     * branch only the loadingMore guard decides.
     */
    public static void showCachedItems(BookmarksViewModel viewModel) {
        // Show the cached items
        ArrayList<CustomUserBeenThereData> data = viewModel.manager.getWishlistData();
        if (!ListUtils.isNullOrEmpty(data)) {
            viewModel.adapter.setItems(data);
        } else if (!viewModel.loadingMore &&
                ListUtils.isNullOrEmpty(viewModel.manager.wishlist)) {
            // Show the zero state
            viewModel.setStateType(2);
            viewModel.setEmptyState(true);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.OnScrollListener createItemDecoration() {
        // Returns a scroll listener that checks on every scroll event whether the end of the list
        // is near.
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager l = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Holds the total item count, which also serves as the offset of the next page to
                // request.
                int startIndex = l.getItemCount();
                int lastIndex = l.findLastVisibleItemPosition();
                startIndex = startIndex < 0 ? 0 : startIndex;

                // FOR NETWORK AVAILABLE
                if (NetworkUtils.isNetworkAvailable()) {

                    // CHECK FOR LOAD MORE WISHLIST
                    if (!loadingMore && startIndex <= lastIndex + 3 && manager.canLoadMore && !searchActive) {
                        // Reached when the list is within three rows of its end, the manager
                        // allows more, and no search is shown. For example, 20 items with row 17
                        // last visible gives 20 <= 20, so the fetch starts at offset 20.
                        // notifyListeners(1) makes every paging listener set loadingMore, which
                        // blocks repeat triggers.
                        manager.paging = true;
                        manager.pageStart = startIndex;
                        manager.notifyListeners(1);
                        manager.fetchWishlist();
                        return;
                    }

                    // CHECK FOR FETCH MORE BOOKMARKS
                    if (!loadingMore && startIndex <= lastIndex + 3 &&
                            startIndex < manager.totalWishlistCount &&
                            searchActive && !manager.pendingCallback) {

                        // CALL API WITH QUERY
                        manager.loadPage(manager.currentQuery, startIndex, true);

                        // ADD LOADING ITEM
                        if (adapter.getItemCount() > 0 &&
                                adapter.items.get(adapter.getItemCount() - 1).getType() != 2) {
                            // The search branch requires fewer shown rows than the server's
                            // numFound and no search call in flight. Its loadPage call passes
                            // allowRefresh true, so the results are appended rather than replaced.
                            if (searchActive) {
                                adapter.scheduleAddItem();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Nothing to do here
            }
        };
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    public boolean showProgress = false;

    public boolean showNoResults = false;

    public boolean searchActive = false;

    /**
     * Opens the restaurant page for resId, passing source and trigger page values in the "Init"
     * bundle.
     */
    public final void openRestaurant(int resId) {
        BookmarksActivityHandler navigatorImpl = (BookmarksActivityHandler) this.navigator;
        Bundle bundle = new Bundle();
        bundle.putInt("res_id", resId);
        Intent intent = new Intent(navigatorImpl.activity, TabbedRestaurantActivity.class);
        intent.putExtra("Init", bundle);
        bundle.putString("Source", "BookMarks");
        bundle.putString("trigger_page", "bookmark_page");
        navigatorImpl.activity.startActivity(intent);
    }

    public void refresh() {
        manager.refresh();
    }

    public int stateType = 2;

    public boolean showEmptyState = false;

    /**
     * showNoResults is set only while loading outside wishlist paging, and clearing the flag
     * always hides it.
     */
    public void setLoadingMore(boolean flag) {
        this.loadingMore = flag;

        setShowNoResults(flag && !manager.paging);
    }

    public void setEmptyState(boolean flag) {
        this.showEmptyState = flag;
        notifyPropertyChanged(414);
        notifyPropertyChanged(592);
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
        notifyPropertyChanged(417);
    }

    public void setShowProgress(boolean flag) {
        this.showProgress = flag;
        notifyPropertyChanged(637);
    }

    public void setShowNoResults(boolean flag) {
        this.showNoResults = flag;
        notifyPropertyChanged(638);
    }

    public boolean hasSearchBar = false;

    /**
     * This is the default hint. ViewBinder.onError replaces it with the server's search bar hint
     * when one is sent.
     */
    public String searchHint = ResourceUtils.getString(R.string.app_search_within_your_bookmarks);

    /**
     * Both action items go through ActionHandler on the navigator's activity, and null actions are
     * ignored.
     */
    @Override
    public void onActionItem1Clicked(ActionItemData actionData) {
        if (actionData != null) {
            ActionHandler.handleAction(((BookmarksActivityHandler) navigator).activity, actionData);
        }
    }

    @Override
    public void onActionItem2Clicked(ActionItemData actionData) {
        if (actionData != null) {
            ActionHandler.handleAction(((BookmarksActivityHandler) navigator).activity, actionData);
        }
    }

    public boolean showLoader = false;

    public void setShowLoader(boolean flag) {
        this.showLoader = flag;
        notifyPropertyChanged(654);
    }

    @Override
    public void onDestroy() {
        // Detaches this screen's listeners. Once no screen is left, cancels both calls and drops the
        // shared instance, so the next screen starts with a fresh manager.
        WishlistManager manager = this.manager;
        // After these are cleared, loadPage responses stop before touching any screen, and refresh
        // skips onCancel.
        manager.listener = null;
        manager.loadListener = null;
        manager.pageListeners.remove(pagingListener);
        if (manager.pageListeners.isEmpty()) {
            Call<BookmarksData> fetchCall = manager.fetchCall;
            if (fetchCall != null && fetchCall.isExecuted()) {
                manager.fetchCall.cancel();
            }
            manager.cancelPending();
            UploadManager.unregisterListener(manager);
            WishlistManager.instance = null;
        }
        this.manager = null;

        navigator = null;
    }

    @Override
    public void onRestaurantClick(ZResCardBaseData item, ActionItemData clickAction) {
        if (clickAction != null) {
            ActionHandler.handleAction(((BookmarksActivityHandler) navigator).activity, clickAction);
        }
    }

    /**
     * Restores the list when the screen resumes. It shows search results while a search is active
     * and has rows, otherwise the cached wishlist. With neither, the adapter is left unchanged.
     */
    @Override
    public void onResume() {
        if (searchActive && !ListUtils.isNullOrEmpty(manager.getBookmarkItems())) {
            adapter.setItems(manager.getBookmarkItems());
        } else if (!ListUtils.isNullOrEmpty(manager.getWishlistData())) {
            adapter.setItems(manager.getWishlistData());
        }
    }

    /**
     * The code here casts every instance to BookmarksActivityHandler.
     */
    public interface BookmarksNavigator {
    }
}
