/*
 * Holds a menu thumbnail row by passing its binding and MenuThumbItem straight to the base holder;
 * MenuThumbAdapter builds it.
 */
package app.restaurant.items.viewholder;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData;

import app.restaurant.feed.MenuThumbItem;
import app.ui.adapter.BindingViewHolder;

public class MenuThumbViewHolder extends BindingViewHolder<MenuThumbData, MenuThumbItem> {
    public MenuThumbViewHolder(ViewDataBinding binding, MenuThumbItem item) {
        super(binding, item);
    }
}
