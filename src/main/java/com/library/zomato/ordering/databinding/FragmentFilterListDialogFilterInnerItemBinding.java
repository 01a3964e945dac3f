/*
 * Declares the typed binding for the filter inner-item layout, exposing its CircularToggleButton
 * as toggleButtonWork and holding a FilterItemViewModel in mData. The static inflate and bind
 * factories all resolve the same layout id through ViewDataBinding. Overloads without a component
 * fill in the default component before they forward. setData is abstract, so the subclass controls
 * how a new model triggers rebinding.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.nitro.items.FilterItemViewModel;
import app.view.ids.LayoutIds;

import com.zomato.ui.android.buttons.CircularToggleButton;

public abstract class FragmentFilterListDialogFilterInnerItemBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the subclass maps, so callers can reach the
     * toggle without a lookup.
     */
    public final CircularToggleButton toggleButtonWork;
    /**
     * Model exposed by getData; this class never writes it, so it stays null until setData in a
     * subclass stores one.
     */
    public FilterItemViewModel mData;

    public FragmentFilterListDialogFilterInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularToggleButton toggleButtonWork) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the view found at its mapped index, so this reference is fixed for
        // the binding's lifetime.
        this.toggleButtonWork = toggleButtonWork;
    }

    public abstract void setData(FilterItemViewModel mData);

    public FilterItemViewModel getData() {
        return this.mData;
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFilterListDialogFilterInnerItemBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_filter_list_dialog_filter_inner_item, root, attachToRoot, component);
    }

    public static FragmentFilterListDialogFilterInnerItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilterListDialogFilterInnerItemBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, which inflates with
        // no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentFilterListDialogFilterInnerItemBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.fragment_filter_list_dialog_filter_inner_item, null, false, component);
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerItemBinding bind(View view, Object component) {
        // Binds an already inflated view against this layout id and casts the result to this
        // binding type.
        return (FragmentFilterListDialogFilterInnerItemBinding) ViewDataBinding.bind(component, view,
                LayoutIds.fragment_filter_list_dialog_filter_inner_item);
    }

    public static FragmentFilterListDialogFilterInnerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
