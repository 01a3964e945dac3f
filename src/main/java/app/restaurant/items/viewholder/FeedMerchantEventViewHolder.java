/*
 * Creates a feed row for a merchant event. The incoming item contract becomes the actions of a new
 * MerchantEventItem only when it implements MerchantEventItem.MerchantEventActions; otherwise the
 * item gets null. That item is set on an inflated binding and kept by the holder.
 */
package app.restaurant.items.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantEventData;

import app.recyclerview.core.LegacyItemContract;
import app.restaurant.feed.MerchantEventItem;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding2.FeedMerchantEventBinding;

/**
 * ViewHolder for feed merchant events
 */
public class FeedMerchantEventViewHolder extends BindingViewHolder {

    public FeedMerchantEventViewHolder(ViewDataBinding binding, MerchantEventItem itemData) {
        super(binding, itemData);
    }

    public static FeedMerchantEventViewHolder create(ViewGroup parent, LegacyItemContract itemData) {
        MerchantEventItem item;
        // Example: a contract that does not implement the actions interface still produces a row,
        // only with null in place of its actions.
        if (itemData instanceof MerchantEventItem.MerchantEventActions)
            item = new MerchantEventItem((MerchantEventItem.MerchantEventActions) itemData);
        else
            item = new MerchantEventItem(null);

        FeedMerchantEventBinding binding = FeedMerchantEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setMerchantEvent(item);
        return new FeedMerchantEventViewHolder(binding, item);
    }
}
