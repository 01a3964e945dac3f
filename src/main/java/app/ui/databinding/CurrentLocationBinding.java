/*
 * Abstract binding for the item_current_location layout that holds its single ZActionView and the
 * current ActionItemData2, and leaves setItem to a concrete subclass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.action.data.ActionItemData2;
import app.resources2.LayoutRes;

import com.zomato.ui.android.nitro.actionviews.ZActionView;

public abstract class CurrentLocationBinding extends ViewDataBinding {
    public final ZActionView actionView;
    public ActionItemData2 item;

    public abstract void setItem(ActionItemData2 item);

    public CurrentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ZActionView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
    }

    /**
     * Wraps a view already inflated from item_current_location, using the default binding
     * component, and casts the result to this type.
     */
    public static CurrentLocationBinding bind(View view) {
        return (CurrentLocationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_current_location);
    }
}
