/*
 * Abstract binding that holds a DualTextViewModel. Its bind method attaches to a view already
 * inflated from the item_dual_text layout instead of inflating a new one.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.kit.base.LayoutIds;
import cart.rv.models.DualTextViewModel;

public abstract class DualTextBinding extends ViewDataBinding {
    public DualTextViewModel item;

    public abstract void setViewModel(DualTextViewModel dualTextViewModel);

    public DualTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DualTextBinding bind(View view) {
        // The cast holds only when the view was inflated from item_dual_text with binding support.
        return (DualTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.item_dual_text);
    }
}
