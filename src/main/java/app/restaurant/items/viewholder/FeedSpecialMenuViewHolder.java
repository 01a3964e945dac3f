/*
 * Creates a feed row for a special menu. The item contract is passed as the actions of a new
 * SpecialMenuItem only if it implements SpecialMenuItem.SpecialMenuActions; any other contract
 * leaves the item with null. The item is set on an inflated binding and kept by the holder.
 */
package app.restaurant.items.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.models.FeedSpecialMenuData;

import app.recyclerview.core.LegacyItemContract;
import app.restaurant.feed.SpecialMenuItem;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding2.FeedSpecialMenuBinding;

/**
 * ViewHolder for Feed Special Menu
 */
public class FeedSpecialMenuViewHolder extends BindingViewHolder {

    public FeedSpecialMenuViewHolder(ViewDataBinding binding, SpecialMenuItem itemData) {
        super(binding, itemData);
    }

    public static FeedSpecialMenuViewHolder create(ViewGroup parent, LegacyItemContract itemData) {
        SpecialMenuItem item;
        // Example: a contract without SpecialMenuActions still gets a row, built with a null
        // actions argument.
        if (itemData instanceof SpecialMenuItem.SpecialMenuActions) {
            item = new SpecialMenuItem((SpecialMenuItem.SpecialMenuActions) itemData);
        } else {
            item = new SpecialMenuItem(null);
        }
        FeedSpecialMenuBinding binding = FeedSpecialMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setItem(item);
        return new FeedSpecialMenuViewHolder(binding, item);
    }

}
