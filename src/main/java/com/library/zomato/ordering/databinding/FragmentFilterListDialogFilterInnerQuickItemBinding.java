/*
 * Declares the typed binding for the quick-filter item layout. It exposes three views, dummyView,
 * icon and toggleButtonWork, and holds a FilterItemViewModel in mVm. The constructor takes those
 * views from its subclass and stores each one once. The static inflate and bind factories resolve
 * this layout's id through ViewDataBinding, and the shorter overloads supply the default component
 * or inflate without a parent. setVm is abstract, so storing a model and rebinding are left to a
 * subclass.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.nitro.items.FilterItemViewModel;
import app.view.ids.LayoutIds;

import com.zomato.ui.android.buttons.TextToggleButton;
import com.zomato.ui.android.iconFonts.IconFont;

public abstract class FragmentFilterListDialogFilterInnerQuickItemBinding extends ViewDataBinding {
    /**
     * Exposed as a plain View with no specific widget type, so callers can only use generic View
     * operations on it.
     */
    public final View dummyView;
    /**
     * IconFont view from the layout, exposed as a field for direct access.
     */
    public final IconFont icon;
    /**
     * The toggle is a TextToggleButton here, unlike the CircularToggleButton in the inner-item
     * binding, although both bindings share the name toggleButtonWork.
     */
    public final TextToggleButton toggleButtonWork;
    public FilterItemViewModel mVm;

    public FragmentFilterListDialogFilterInnerQuickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dummyView, IconFont icon, TextToggleButton toggleButtonWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dummyView = dummyView;
        this.icon = icon;
        // All three view fields are final and set only here, so each always points at the view the
        // subclass passed in.
        this.toggleButtonWork = toggleButtonWork;
    }

    public abstract void setVm(FilterItemViewModel mVm);

    public FilterItemViewModel getVm() {
        return this.mVm;
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerQuickItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFilterListDialogFilterInnerQuickItemBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_filter_list_dialog_filter_inner_quick_item, root, attachToRoot, component);
    }

    public static FragmentFilterListDialogFilterInnerQuickItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument inflate, which attaches to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilterListDialogFilterInnerQuickItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerQuickItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent until
        // the caller adds it.
        return (FragmentFilterListDialogFilterInnerQuickItemBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.fragment_filter_list_dialog_filter_inner_quick_item, null, false, component);
    }

    @Deprecated
    public static FragmentFilterListDialogFilterInnerQuickItemBinding bind(View view, Object component) {
        return (FragmentFilterListDialogFilterInnerQuickItemBinding) ViewDataBinding.bind(component, view,
                LayoutIds.fragment_filter_list_dialog_filter_inner_quick_item);
    }

    public static FragmentFilterListDialogFilterInnerQuickItemBinding bind(View view) {
        // Uses the default component; the four-argument and component-taking overloads are the
        // ones marked deprecated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
