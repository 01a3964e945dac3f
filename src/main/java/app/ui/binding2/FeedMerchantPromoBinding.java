package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.MerchantPromoItem;

import com.application.zomato.R;

/**
 * Base binding of the feed's merchant promo card (layout_feed_merchant_promo): the bound
 * MerchantPromoItem; the layout's generated subclass applies it.
 */
public abstract class FeedMerchantPromoBinding extends ViewDataBinding {

    public MerchantPromoItem mItem;

    protected FeedMerchantPromoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(MerchantPromoItem item);

    public MerchantPromoItem getItem() {
        return mItem;
    }

    /** Inflates layout_feed_merchant_promo into the parent, attaching it only when attachToRoot is true. */
    public static FeedMerchantPromoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_feed_merchant_promo, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
