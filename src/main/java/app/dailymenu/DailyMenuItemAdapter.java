/*
 * Creates view holders for menu rows, choosing between a dish section row and a section header by
 * view type.
 */
package app.dailymenu;

import android.view.ViewGroup;

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData;

import app.restaurant.feed.DailyMenuSectionItem;
import app.restaurant.feed.MenuSectionHeaderItem;
import app.restaurant.items.viewholder.DailyMenuSectionViewHolder;
import app.restaurant.items.viewholder.MenuSectionHeaderViewHolder;
import app.ui.adapter.BindingViewHolder;
import app.recyclerview.core.BaseBindingAdapter;

public class DailyMenuItemAdapter extends BaseBindingAdapter<CustomRestaurantData> {

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Type 117 gives a section row and 118 a header row, each bound to a fresh item; any other
        // type returns null.
        switch (viewType) {
            case 117:
                return DailyMenuSectionViewHolder.create(parent, new DailyMenuSectionItem());
            case 118:
                return MenuSectionHeaderViewHolder.create(parent, new MenuSectionHeaderItem());
        }
        return null;
    }
}
