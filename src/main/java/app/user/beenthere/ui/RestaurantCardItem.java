/*
 * View model given to each restaurant card holder; setItem only calls the onDataChanged hook,
 * while RestaurantCardViewHolder.bindItem fills the card's views.
 */
package app.user.beenthere.ui;

import com.zomato.restaurantkit.newRestaurant.models.BaseRestaurantItemRVData;

import app.ui.adapter.AdapterItemViewModel;

public class RestaurantCardItem extends AdapterItemViewModel<BaseRestaurantItemRVData> {

    public RestaurantCardItem(final BeenThereAdapter adapter) {

    }

    @Override
    public void setItem(BaseRestaurantItemRVData data) {
        onDataChanged();
    }

    public void onDataChanged() {

    }
}
