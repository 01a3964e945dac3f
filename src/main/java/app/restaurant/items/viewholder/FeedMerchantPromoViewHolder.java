/*
 * Creates a feed row for a merchant promo. It wraps the item contract in a new MerchantPromoItem,
 * which gets the contract as its actions only when the contract implements
 * MerchantPromoItem.PromoActions and null otherwise. It then sets that item on an inflated binding
 * and stores it in the holder.
 */
package app.restaurant.items.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantPromoData;

import app.recyclerview.core.LegacyItemContract;
import app.restaurant.feed.MerchantPromoItem;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding2.FeedMerchantPromoBinding;

/**
 * ViewHolder for feed merchant promos
 */
public class FeedMerchantPromoViewHolder extends BindingViewHolder<FeedMerchantPromoData, MerchantPromoItem> {

    public FeedMerchantPromoViewHolder(ViewDataBinding binding, MerchantPromoItem item) {
        super(binding, item);
    }

    public static FeedMerchantPromoViewHolder create(ViewGroup parent, LegacyItemContract itemData) {
        MerchantPromoItem item;
        // Any other contract type still yields a usable row, just with null actions.
        if (itemData instanceof MerchantPromoItem.PromoActions) {
            item = new MerchantPromoItem((MerchantPromoItem.PromoActions) itemData);
        } else {
            item = new MerchantPromoItem(null);
        }
        // Inflated against the parent without attaching, so the row gets matching layout params
        // and the list adds it later.
        FeedMerchantPromoBinding binding = FeedMerchantPromoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setItem(item);
        return new FeedMerchantPromoViewHolder(binding, item);
    }
}
