/*
 * Abstract binding for the item_uv_separator layout that only carries the current
 * SeparatorViewModel; any view field belongs to a subclass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import cart.rv.models.SeparatorViewModel;

public abstract class UvSeparatorBinding extends ViewDataBinding {
    public SeparatorViewModel separator;

    public abstract void setItem(SeparatorViewModel separator);

    public UvSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Wraps a view already inflated from item_uv_separator and casts the result.
     */
    public static UvSeparatorBinding bind(View view) {
        return (UvSeparatorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_uv_separator);
    }
}
