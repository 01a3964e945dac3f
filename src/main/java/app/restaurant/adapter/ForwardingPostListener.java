/*
 * Forwards text selections from a merchant post to the given listener, but only when that listener
 * also implements TextSelectListener. Otherwise the selection is dropped.
 */
package app.restaurant.adapter;

import com.application.zomato.newRestaurant.adapters.MerchantPostAdapter;

import app.recyclerview.core.LegacyItemContract;
import d.b.b.b.e0.binding.TextItemHolder;

public class ForwardingPostListener implements TextItemHolder.TextSelectListener {

    public final LegacyItemContract listener;

    public ForwardingPostListener(MerchantPostAdapter adapter, LegacyItemContract listener) {
        this.listener = listener;
    }

    @Override
    public void onTextSelected(String name) {
        // A listener without this interface gets nothing, so the cast below cannot fail.
        if (listener != null && listener instanceof TextItemHolder.TextSelectListener)
            ((TextItemHolder.TextSelectListener)listener).onTextSelected(name);
    }
}
