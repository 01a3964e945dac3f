/*
 * Click handler for a restaurant card that passes the card's restaurant and its position to the
 * adapter's item click listener.
 */
package app.user.beenthere.ui;

import android.view.View;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.user.beenthere.ui.BeenThereAdapter.RestaurantCardViewHolder;

public class RestaurantClickListener implements View.OnClickListener {
    public final RestaurantCardViewHolder holder;
    public final RestaurantCompact restaurant;

    public RestaurantClickListener(RestaurantCardViewHolder holder, RestaurantCompact restaurant){
        this.holder = holder;
        this.restaurant = restaurant;
    }

    @Override
    public void onClick(View view){
        // The listener is read from the adapter at click time; when it is null, the click does
        // nothing.
        BeenThereAdapter.ItemClickListener itemClickListener = holder.adapter.itemClickListener;
        if (itemClickListener != null) {
            // The position is taken at click time and can be RecyclerView.NO_POSITION if the
            // holder is no longer bound to a position.
            itemClickListener.onItemClick(restaurant, holder.getAdapterPosition());
        }
    }
}
