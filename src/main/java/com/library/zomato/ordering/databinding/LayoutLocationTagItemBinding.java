/*
 * Declares the toggle-button view and the AddressTagViewModel variable of the location-tag item
 * layout, along with static factories that inflate or bind that layout and cast the result to this
 * type. A subclass supplies setViewmodel and the binding logic. The default-component overloads
 * pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding with the fixed layout id.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import address.viewmodel.AddressTagViewModel;

abstract public class LayoutLocationTagItemBinding extends ViewDataBinding {

    // views
    public final com.zomato.ui.android.buttons.ZUKToggleButton toggleButton;
    // variables
    public AddressTagViewModel mViewmodel;
    // Constructor
    public LayoutLocationTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zomato.ui.android.buttons.ZUKToggleButton toggleButton
    ) {
        // The implementation passes 3 observed fields: two LiveData values and the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
    }
    //getters and abstract setters

    public abstract void setViewmodel(AddressTagViewModel Viewmodel);

    /**
     * Null until the subclass's setViewmodel stores a model.
     */
    public AddressTagViewModel getViewmodel() {
        return mViewmodel;
    }
    public static LayoutLocationTagItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationTagItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding made for this layout id is of another
        // type.
        return (LayoutLocationTagItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_location_tag_item, root, attachToRoot, component);
    }

    public static LayoutLocationTagItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationTagItemBinding inflate(LayoutInflater inflater, Object component) {
        // The view is returned detached from any parent, with no parent layout params applied.
        return (LayoutLocationTagItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_location_tag_item, null, false, component);
    }

    public static LayoutLocationTagItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationTagItemBinding bind(View view, Object component) {
        // view must be the root of this item layout for the binding to be found or created.
        return (LayoutLocationTagItemBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_location_tag_item);
    }
}
