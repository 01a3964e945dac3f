/*
 * Shows a restaurant list inside a no-content view. Construction wires a retry listener, gives the
 * presenter a view callback and starts the first load at once. That callback then drives the
 * static overlay helpers and fills the adapter. Destruction detaches the callback and drops the
 * presenter.
 */
package restaurantlist;

import com.application.zomato.activities.recentRestaurants.RestaurantListActivity;

import app.callbacks3.ClickListener;
import app.fragments.BaseNcvFragment;
import app.network.util.NetworkUtils;
import app.recyclerview.core.BaseBindingAdapter;
import app.user.beenthere.ui.BeenThereAdapter;

public class RestaurantListFragment extends BaseNcvFragment {

    public interface RestaurantListFragmentHost {
    }

    public RestaurantListPresenter presenter;
    public RestaurantListFragmentHost host;
    public ClickListener refreshListener;

    @Override
    public BaseBindingAdapter createAdapter() {
        return new BeenThereAdapter(new RestaurantItemClickListener(this));
    }

    /**
     * The presenter's listener is set before loadRestaurants, so a host that answers synchronously
     * still reaches the view callback.
     */
    public RestaurantListFragment(RestaurantListPresenter restaurantListPresenter, RestaurantListFragmentHost restaurantListFragmentHost) {
        super();

        host = restaurantListFragmentHost;
        refreshListener = new RetryClickListener(this);
        ncvView.setNcvRefreshClickListener(refreshListener);

        presenter = restaurantListPresenter;
        presenter.listener = new RestaurantListViewCallback(this);
        presenter.loadRestaurants();
    }

    /**
     * Setting type 0 is also how setNoContentOverlay clears its own overlay, so turning loading
     * off removes whichever overlay was showing.
     */
    public static void setLoadingOverlay(RestaurantListFragment fragment, boolean loading) {
        if (loading) {
            fragment.ncvView.setOverlayType(2);
        } else {
            fragment.ncvView.setOverlayType(0);
        }
        fragment.refreshNcv(fragment.ncvView);
    }

    public static void setNoContentOverlay(RestaurantListFragment fragment, boolean noContent) {
        if (noContent) {
            // Type 1 is chosen only when a host exists and its activity reports an available
            // network; otherwise type 0 is chosen.
            if (fragment.host != null && NetworkUtils.isNetworkAvailableIn(((RestaurantListActivity.FragmentHost) fragment.host).activity)) {
                fragment.ncvView.setNcvType(1);
            } else {
                fragment.ncvView.setNcvType(0);
            }
            fragment.ncvView.setOverlayType(1);
        } else {
            fragment.ncvView.setOverlayType(0);
        }
        fragment.refreshNcv(fragment.ncvView);
    }

    @Override
    public void onDestroy() {
        // Clearing the listener first makes RestaurantListUpdater store later results without
        // calling back into this fragment.
        presenter.listener = null;
        presenter.enabled = true;
        presenter = null;
        super.onDestroy();
    }
}
