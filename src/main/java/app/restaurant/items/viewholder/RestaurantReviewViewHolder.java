/*
 * Holds a review row by handing its binding and ReviewViewModel to the base holder, which is typed
 * with Object as its data type.
 */
package app.restaurant.items.viewholder;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewData;

import app.restaurant.feed.ReviewViewModel;
import app.ui.adapter.BindingViewHolder;

/**
 * ViewHolder to handle review item view
 */
public class RestaurantReviewViewHolder extends BindingViewHolder<Object, ReviewViewModel> {

    public RestaurantReviewViewHolder(ViewDataBinding binding, ReviewViewModel item) {
        super(binding, item);
    }
}
