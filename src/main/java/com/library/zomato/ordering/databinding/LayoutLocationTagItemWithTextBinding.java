/*
 * Declares the location-tag-with-text layout, whose two child views are themselves bindings: a tag
 * item binding and an address field binding. It also declares a LocationTagTextViewModel variable
 * and static factories that inflate or bind the layout. The concrete subclass supplies
 * setViewmodel. The factories without a component pass DataBindingUtil's default component on to
 * the deprecated ones, which cast the ViewDataBinding result to this type.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import address.viewmodel.LocationTagTextViewModel;

public abstract class LayoutLocationTagItemWithTextBinding extends ViewDataBinding {

    // views
    public final LayoutLocationTagItemBinding tagLayout;
    /**
     * Binding for the included address-field layout, held next to the included tag item binding.
     */
    public final ItemAddressFieldBinding textLayout;
    // variables
    public LocationTagTextViewModel mViewmodel;
    // Constructor
    public LayoutLocationTagItemWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutLocationTagItemBinding tagLayout
        , ItemAddressFieldBinding textLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        // Marks each child binding as contained by this one, so the child's rebind requests are
        // scheduled through this binding rather than on their own.
        setContainedBinding(this.tagLayout);
        this.textLayout = textLayout;
        setContainedBinding(this.textLayout);
    }
    //getters and abstract setters

    public abstract void setViewmodel(LocationTagTextViewModel Viewmodel);

    /**
     * Null until the subclass's setViewmodel stores a model.
     */
    public LocationTagTextViewModel getViewmodel() {
        return mViewmodel;
    }
    public static LayoutLocationTagItemWithTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationTagItemWithTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding made for this layout id is of another
        // type.
        return (LayoutLocationTagItemWithTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_location_tag_item_with_text, root, attachToRoot, component);
    }

    public static LayoutLocationTagItemWithTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationTagItemWithTextBinding inflate(LayoutInflater inflater, Object component) {
        // The view comes back detached from any parent, with no parent layout params applied.
        return (LayoutLocationTagItemWithTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_location_tag_item_with_text, null, false, component);
    }

    public static LayoutLocationTagItemWithTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationTagItemWithTextBinding bind(View view, Object component) {
        // view must be the root of this layout for the binding to be found or created.
        return (LayoutLocationTagItemWithTextBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_location_tag_item_with_text);
    }
}
