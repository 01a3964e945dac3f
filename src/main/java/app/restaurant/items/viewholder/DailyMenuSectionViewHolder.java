/*
 * Creates a daily menu section row: it inflates the section layout against the parent, binds the
 * view, sets the item on the binding and hands the root, binding and item to the base holder.
 */
package app.restaurant.items.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData;

import app.R;
import app.restaurant.feed.DailyMenuSectionItem;
import app.ui.adapter.BindingViewHolder;
import app.ui.adapter.ItemReceiver;
import app.ui.binding2.DailyMenuSectionBinding;

public class DailyMenuSectionViewHolder extends BindingViewHolder<DailyMenuSectionData, ItemReceiver<DailyMenuSectionData>> {

    public DailyMenuSectionViewHolder(View root, ViewDataBinding binding, DailyMenuSectionItem item) {
        super(root, binding, item);
    }

    public static DailyMenuSectionViewHolder create(ViewGroup parent, DailyMenuSectionItem item) {
        // Giving the parent with attachToRoot false lets the row take layout params suited to that
        // parent without adding it; the list adds the row itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_menu_section, parent, false);
        DailyMenuSectionBinding binding = DailyMenuSectionBinding.bind(root);
        // The same item instance goes to the binding here and to the holder below, so both refer
        // to one object.
        binding.setItem(item);
        return new DailyMenuSectionViewHolder(root, binding, item);
    }
}
