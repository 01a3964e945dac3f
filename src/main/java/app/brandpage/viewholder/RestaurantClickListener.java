/*
 * On a row tap, opens the restaurant page and, when the holder has a listener, logs
 * BrandPageResClicked through that listener cast to BrandPageRestaurantTracker.
 */
package app.brandpage.viewholder;

import android.view.View;

import com.application.zomato.data.Restaurant;

import d.c.a.h.brandpage.BrandPageRestaurantTracker;

public class RestaurantClickListener implements View.OnClickListener {

    public final RestaurantViewHolder holder;
    public final Restaurant restaurant;
    /**
     * This is the adapter position captured when the row was bound; it is not read again at click
     * time.
     */
    public final int position;

    public RestaurantClickListener(RestaurantViewHolder holder, Restaurant restaurant, int position) {
        this.holder = holder;
        this.restaurant = restaurant;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RestaurantViewHolder.handleRestaurantClick(holder, restaurant, position);
        if (holder.listener != null) {
            ((BrandPageRestaurantTracker) holder.listener).trackRestaurant(restaurant, this.position, "BrandPageResClicked");
        }
    }
}
