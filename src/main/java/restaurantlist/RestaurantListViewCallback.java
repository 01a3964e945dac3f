/*
 * Turns presenter outcomes into fragment UI changes: the loading and no-content overlays, and
 * adapter rows built from the stored restaurant list.
 */
package restaurantlist;

import com.application.zomato.newRestaurant.models.RestaurantItemRVData;
import com.application.zomato.user.beenThere.model.HeaderItemRVData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.lib.ui.kit.common.request.BaseRequest;
import app.resources3.ListUtils;
import app.user.beenthere.ui.BeenThereAdapter;

import java.util.ArrayList;

public class RestaurantListViewCallback implements BaseRequest.Listener {

    public final RestaurantListFragment fragment;

    public RestaurantListViewCallback(RestaurantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        // The loading overlay is cleared before choosing between filling rows and showing
        // no-content.
        RestaurantListFragment.setLoadingOverlay(fragment, false);

        // get adapter data
        ArrayList data = null;
        RestaurantListPresenter presenter = fragment.presenter;
        if (!ListUtils.isNullOrEmpty(presenter.restaurants)) {
            // Capacity is the list size plus 2. One header plus one row per restaurant is added,
            // so 4 restaurants give 5 items.
            data = new ArrayList<>(presenter.restaurants.size() + 2);

            // The header comes first, and its text is empty when the presenter has no host.
            data.add(new HeaderItemRVData(presenter.host == null ? "" : presenter.host.getHeaderText()));

            for (RestaurantCompact restaurant : presenter.restaurants) {
                data.add(new RestaurantItemRVData(restaurant, presenter.sourcePosition));
            }
        }

        // data stays null when the presenter's list is null or empty, so that case ends in the
        // no-content overlay.
        if (ListUtils.isNullOrEmpty(data)) {
            // show error on view
            RestaurantListFragment.setNoContentOverlay(fragment, true);
        } else {
            ((BeenThereAdapter) fragment.getAdapter()).setItems(data);
        }
    }

    @Override
    public void onComplete() {
        // Used for an empty result: it ends loading and then shows the no-content overlay.
        RestaurantListFragment.setLoadingOverlay(fragment, false);
        RestaurantListFragment.setNoContentOverlay(fragment, true);
    }

    @Override
    public void onCancel() {
        // No-content is cleared before loading is shown, so only the loading overlay remains.
        RestaurantListFragment.setNoContentOverlay(fragment, false);
        RestaurantListFragment.setLoadingOverlay(fragment, true);
    }
}
