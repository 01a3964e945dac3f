/*
 * Shows a paged list of collection cards fetched by a UserCollectionsLoader, which the constructor
 * creates and starts at offset zero. Load events come back through CollectionsRequestListener,
 * which fills the adapter and calls refreshOverlay to show or hide the error overlay.
 * RetryClickListener restarts loading from offset zero. The scroll listener asks the loader for
 * the next page near the bottom of the list, and appends one end-of-list item once every
 * collection is loaded. onDestroy detaches the loader's listener and callback.
 */
package app.collections;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.collections.NitroCollectionCardData;
import com.application.zomato.tabbed.data.TrackingData;
import com.zomato.ui.android.utils.ViewUtils;

import app.base.BaseListFragment;
import app.recyclerview.core.BaseBindingAdapter;
import app.resources3.ResourceUtils;
import d.b.b.b.e0.binding.TextItemHolder;
import d.b.b.b.e0.model.TextData2;

public class CollectionsListFragment extends BaseListFragment {

    public interface CollectionsHost extends TextItemHolder.TextSelectListener {
        void openCollection(NitroCollectionCardData nitroCollectionCardData);
        void openPageCollections();
        boolean isConnected();
    }

    public CollectionsHost host;
    public UserCollectionsLoader presenter;
    public boolean isLoadingMore = false;
    public boolean hasReachedEnd = false;
    public String source;
    public TrackingData trackingData;

    /**
     * Source (default "collection_tab") and tracking data are read only when arguments exist. The
     * first page is requested here, so loading starts as soon as the fragment is constructed.
     */
    public CollectionsListFragment(Bundle arguments, CollectionsHost host) {
        this.host = host;
        if (arguments != null) {
            source = arguments.getString("source", "collection_tab");
            trackingData = arguments.getParcelable("TRACKING_DATA_BUNDLE_KEY");
        }
        overlayData.setNcvRefreshClickListener(new RetryClickListener(this));
        presenter = new UserCollectionsLoader(arguments, new CollectionsRequestListener(this), new LoaderCallbackListener(this));
        presenter.loadCollections(0, false);
    }

    /**
     * Static so the listeners can call it with their owner. On full failure the overlay type
     * becomes 1, with no-connection type 0 when a host reports offline and 1 otherwise. On any
     * other outcome the overlay type is 0. Either way the overlay is pushed through updateOverlay.
     */
    public static void refreshOverlay(CollectionsListFragment fragment, boolean isFullDataLoadFailed) {
        if (isFullDataLoadFailed) {
            if (fragment.host != null && !fragment.host.isConnected()) {
                fragment.overlayData.setNcvType(0);
            } else {
                fragment.overlayData.setNcvType(1);
            }
            fragment.overlayData.setOverlayType(1);
        } else {
            fragment.overlayData.setOverlayType(0);
        }
        fragment.updateOverlay(fragment.overlayData);
    }

    @Override
    public RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int currentItems, nextThreshold, lastVisible, totalItems;

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                currentItems = linearLayoutManager.getItemCount();
                lastVisible = linearLayoutManager.findLastVisibleItemPosition();

                // Pages only while online and not already loading. Example: with 20 items and item
                // 17 last visible, the threshold is 20, and 20 <= 20 requests the next page at
                // offset collections.size() if fewer than totalCount are held.
                if (host.isConnected() && isLoadingMore == false) {
                    nextThreshold = lastVisible + 3;
                    if (currentItems <= nextThreshold) {
                        totalItems = presenter.collections == null ? 0 : presenter.collections.size();
                        if (totalItems < presenter.totalCount) {
                            presenter.loadCollections(presenter.collections.size(), true);
                            return;
                        }
                    }
                }
                // The return above skips this on the scroll that started a load. Once the loaded
                // count reaches totalCount, one TextData2 end item is appended, and hasReachedEnd
                // keeps it from being added again.
                if (hasReachedEnd == false) {
                    totalItems = presenter.collections == null ? 0 : presenter.collections.size();
                    if (totalItems >= presenter.totalCount) {
                        ((CollectionsAdapter) getAdapter()).addItem(new TextData2());
                        hasReachedEnd = true;
                    }
                }
            }
        };
    }

    @Override
    public BaseBindingAdapter createAdapter() {
        // Card width is the device width less the side padding on both sides, for example 1080 - 2
        // × 48 = 984 px.
        return new CollectionsAdapter(ViewUtils.getDeviceWidth() - ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_side_padding) * 2, new CollectionsListenerBridge(this));
    }

    @Override
    public void onDestroy() {
        // Listener and callback are cut first so the loader stops holding this fragment's
        // handlers. The list is then cleared, and destroyed is set before super.onDestroy.
        presenter.listener = null;
        presenter.callback = null;
        if (presenter.collections != null) {
            presenter.collections.clear();
        }
        presenter.destroyed = true;
        super.onDestroy();
    }
}
