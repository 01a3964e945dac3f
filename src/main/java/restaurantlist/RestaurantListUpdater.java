/*
 * Receives the restaurant list from the presenter's host, stores it on the presenter and picks
 * which listener outcome to show.
 */
package restaurantlist;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.resources3.ListUtils;

import java.util.ArrayList;

public class RestaurantListUpdater implements RestaurantListPresenter.RestaurantListPresenterHost.RestaurantsListener {

    public final RestaurantListPresenter presenter;

    public RestaurantListUpdater(RestaurantListPresenter presenter) {
        this.presenter = presenter;
    }


    public void setRestaurants(ArrayList<? extends RestaurantCompact> restaurants) {
        
        // The list is stored even when no listener is attached.
        presenter.restaurants = restaurants;   
        
        if (presenter.listener == null) {
            return;
        }
        
        // A null or empty list goes to onComplete, which shows the no-content overlay. A non-empty
        // list goes to onError, which builds the rows from presenter.restaurants.
        if (ListUtils.isNullOrEmpty(restaurants)) {
            presenter.listener.onComplete();
        } else {
            presenter.listener.onError();
        }
    }
}
