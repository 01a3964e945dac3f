package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.SpecialMenuItem;

import com.application.zomato.R;

/**
 * Base binding of the feed's special menu card (layout_feed_special_menu): the bound
 * SpecialMenuItem; the layout's generated subclass applies it.
 */
public abstract class FeedSpecialMenuBinding extends ViewDataBinding {

    public SpecialMenuItem mItem;

    protected FeedSpecialMenuBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(SpecialMenuItem item);

    public SpecialMenuItem getItem() {
        return mItem;
    }

    /** Inflates layout_feed_special_menu into the parent, attaching it only when attachToRoot is true. */
    public static FeedSpecialMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_feed_special_menu, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
