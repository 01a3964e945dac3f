/*
 * Abstract binding for the item_zactionview layout. It holds an ActionViewData in item and leaves
 * setData to a subclass, and inflate builds it with the default binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.kit.base.LayoutIds;
import app.ui.kit.base.snippets.actionview.ActionViewData;

public abstract class ActionViewBinding extends ViewDataBinding {
    public ActionViewData item;

    public abstract void setData(ActionViewData actionViewData);

    public ActionViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActionViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast assumes the binding created for item_zactionview extends ActionViewBinding; if
        // it does not, a ClassCastException is thrown.
        return (ActionViewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_zactionview, viewGroup, attachToParent, component);
    }
}
