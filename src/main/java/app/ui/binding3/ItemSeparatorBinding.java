/*
 * Connects a separator list item's view to a nullable FeedSeparatorItem in vm. bind wraps a view
 * already inflated from the separator layout, and the subclass implements setVm.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.feed.items.FeedSeparatorItem;

public abstract class ItemSeparatorBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    public FeedSeparatorItem vm;

    public ItemSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ItemSeparatorBinding bind(@NonNull View view) {
        // The view has to come from this layout id, otherwise the cast to this type would not
        // hold.
        return (ItemSeparatorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_seperator);
    }
    public abstract void setVm(@Nullable FeedSeparatorItem vm);
}
