/*
 * Abstract binding for the order_status_with_repeat_order layout, with no view fields. It exposes
 * a public OrderStatusViewModel field, a static inflate that uses the default binding component,
 * and an abstract setData for subclasses.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.myorders.recycler.status.OrderStatusViewModel;

public abstract class OrderStatusWithRepeatOrderBinding extends ViewDataBinding {

    // variables
    public OrderStatusViewModel repeatOrderView;

    public OrderStatusWithRepeatOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static OrderStatusWithRepeatOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<OrderStatusWithRepeatOrderBinding>inflateInternal(inflater, LayoutResources.order_status_with_repeat_order, root, attachToRoot, component);
    }

    /**
     * Subclasses decide how the view model is stored and bound. Nothing in this class writes
     * repeatOrderView.
     */
    public abstract void setData(OrderStatusViewModel data);
}
