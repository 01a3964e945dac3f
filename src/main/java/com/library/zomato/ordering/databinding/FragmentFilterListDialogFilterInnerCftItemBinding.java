/*
 * Declares the typed binding for the check-item filter layout: a ViewDataBinding that holds one
 * FilterCheckItemViewModel in mVm and offers static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The shorter overloads only fill in the default component or a null parent before they
 * forward. setVm is abstract, so the subclass decides how storing a model marks views for
 * rebinding.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.nitro.items.FilterCheckItemViewModel;
import app.view.ids.LayoutIds;

public abstract class FragmentFilterListDialogFilterInnerCftItemBinding extends ViewDataBinding {
    /**
     * Holds the model last given to setVm, and getVm reads it back directly, so it stays null
     * until a model is set.
     */
    public FilterCheckItemViewModel mVm;

    public FragmentFilterListDialogFilterInnerCftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(FilterCheckItemViewModel mVm);

    public FilterCheckItemViewModel getVm() {
        return this.mVm;
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerCftItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFilterListDialogFilterInnerCftItemBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_filter_list_dialog_filter_inner_cft_item, root, attachToRoot, component);
    }

    public static FragmentFilterListDialogFilterInnerCftItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent, so callers that supply no component
        // still reach the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilterListDialogFilterInnerCftItemBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerCftItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentFilterListDialogFilterInnerCftItemBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.fragment_filter_list_dialog_filter_inner_cft_item, null, false, component);
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerCftItemBinding bind(View view, Object component) {
        return (FragmentFilterListDialogFilterInnerCftItemBinding) ViewDataBinding.bind(component, view,
                LayoutIds.fragment_filter_list_dialog_filter_inner_cft_item);
    }

    public static FragmentFilterListDialogFilterInnerCftItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
