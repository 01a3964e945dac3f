/*
 * Reloads when the refresh control is tapped, reading fragment.presenter at click time; onDestroy
 * sets that field to null.
 */
package restaurantlist;

import android.view.View;

import app.callbacks3.ClickListener;

public class RetryClickListener implements ClickListener {

    public final RestaurantListFragment fragment;

    public RetryClickListener(RestaurantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        fragment.presenter.loadRestaurants();
    }
}
