/*
 * Holds the state for one restaurant list load: the host that fetches restaurants, the last list
 * received, and a source position passed to each row. loadRestaurants asks the host for data and
 * hands it an updater that writes the result back here.
 */
package restaurantlist;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.lib.ui.kit.common.request.BaseRequest;

import java.util.List;

public class RestaurantListPresenter extends BaseRequest {

    public interface RestaurantListPresenterHost {
        String getHeaderText();

        interface RestaurantsListener {
        }

        void requestRestaurants(RestaurantsListener listener);
    }

    public RestaurantListPresenterHost host;

    public List<? extends RestaurantCompact> restaurants;

    /**
     * Stays -1 unless a caller passes another value. It is copied into every RestaurantItemRVData
     * row.
     */
    public int sourcePosition = -1;

    public RestaurantListPresenter(RestaurantListPresenterHost restaurantListPresenterHost, int source) {
        this.host = restaurantListPresenterHost;
        sourcePosition = source;
    }

    public void loadRestaurants() {
        // With no host there is nothing to ask, so no listener callback fires.
        if (host == null) {
            return;
        }
        host.requestRestaurants(new RestaurantListUpdater(this));
    }
}
