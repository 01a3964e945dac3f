/*
 * Abstract base for the text-row binding: it holds the ResTextViewModel as data, and bind attaches
 * to a root of the item_res_tv layout using the default binding component, casting the result to
 * this type.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.ResTextViewModel;
import app.ui.databinding2.LayoutIds;

public abstract class ItemResTextBinding extends ViewDataBinding {
    // variables
    public ResTextViewModel data;

    public ItemResTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemResTextBinding bind(View root) {
        return (ItemResTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, LayoutIds.item_res_tv);
    }

    public abstract void setResTvData(ResTextViewModel data);
}
