/*
 * Click listener for a restaurant row's map preview that opens maps for that restaurant through
 * MapNavigator, using the context held by the row's holder. The adapter attaches it only when the
 * restaurant has a map image URL.
 */
package app.brandpage.viewholder;

import android.view.View;

import com.application.zomato.data.Restaurant;

import app.restaurant.MapNavigator;

public class MapClickListener implements View.OnClickListener {
    public final RestaurantViewHolder holder;
    public final Restaurant restaurant;

    public MapClickListener(RestaurantViewHolder holder, Restaurant restaurant) {
        this.holder = holder;
        this.restaurant = restaurant;
    }

    @Override
    public void onClick(View v) {
        if (this.restaurant != null) {
            new MapNavigator(holder.context, restaurant).openMaps();
        } else {
            new MapNavigator(holder.context, restaurant).openMaps();
        }
    }
}
