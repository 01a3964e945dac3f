/*
 * Declares the binding for a layout whose only bound view is its root, with one
 * StickyButtonViewModel variable, buttonData. inflate builds the concrete binding from
 * item_zuk_button using the default component, and subclasses implement setButtonData to store the
 * model and schedule a rebind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.ui.button.viewmodel.StickyButtonViewModel;

public abstract class ZukButtonBinding extends ViewDataBinding {
    public StickyButtonViewModel buttonData;

    public ZukButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ZukButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ZukButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_zuk_button, root, z, component);
    }

    public abstract void setButtonData(StickyButtonViewModel buttonData);
}
