/*
 * Declares the typed binding for the cuisine-item filter layout, whose single model is a
 * TimeFilterItemViewModel kept in mVm. Its static inflate and bind factories each resolve the same
 * layout id through ViewDataBinding. Overloads without a component pass DataBindingUtil's default
 * component, and the overloads without a parent inflate detached. The abstract setVm leaves dirty
 * tracking and rebinding to the subclass.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.nitro.items.TimeFilterItemViewModel;
import app.view.ids.LayoutIds;

public abstract class FragmentFilterListDialogFilterInnerCuisineItemBinding extends ViewDataBinding {
    /**
     * Read back unchanged by getVm; the field has no other writer in this class, so it is null
     * until the subclass's setVm stores a model.
     */
    public TimeFilterItemViewModel mVm;

    public FragmentFilterListDialogFilterInnerCuisineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(TimeFilterItemViewModel mVm);

    public TimeFilterItemViewModel getVm() {
        return this.mVm;
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerCuisineItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFilterListDialogFilterInnerCuisineItemBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_filter_list_dialog_filter_inner_cuisine_item, root, attachToRoot, component);
    }

    public static FragmentFilterListDialogFilterInnerCuisineItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this overload behaves like the four-argument one
        // apart from that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilterListDialogFilterInnerCuisineItemBinding inflate(LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the new root comes
        // back unattached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerCuisineItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentFilterListDialogFilterInnerCuisineItemBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.fragment_filter_list_dialog_filter_inner_cuisine_item, null, false, component);
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerCuisineItemBinding bind(View view, Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id, so the view passed in
        // must come from the cuisine-item layout.
        return (FragmentFilterListDialogFilterInnerCuisineItemBinding) ViewDataBinding.bind(component, view,
                LayoutIds.fragment_filter_list_dialog_filter_inner_cuisine_item);
    }

    public static FragmentFilterListDialogFilterInnerCuisineItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
