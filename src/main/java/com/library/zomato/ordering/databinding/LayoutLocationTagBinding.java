/*
 * Declares the views and the LocationTagViewModel variable of the location-tag layout, along with
 * static factories that inflate or bind that layout and cast the result to this type. Concrete
 * binding behavior is left to a subclass through setViewmodel. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, which do the work
 * through ViewDataBinding.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import address.viewmodel.LocationTagViewModel;

abstract public class LayoutLocationTagBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView tagsRecyclerView;
    /**
     * The delivery title view; the recycler view above it is not touched by any binding step in
     * this document.
     */
    public final com.zomato.ui.lib.atom.ZTextView textViewDeliveryTitle;
    // variables
    public LocationTagViewModel mViewmodel;
    // Constructor
    public LayoutLocationTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView tagsRecyclerView
        , com.zomato.ui.lib.atom.ZTextView textViewDeliveryTitle
    ) {
        // _localFieldCount sets how many observed fields the base class tracks; the implementation
        // passes 1, for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsRecyclerView = tagsRecyclerView;
        this.textViewDeliveryTitle = textViewDeliveryTitle;
    }
    //getters and abstract setters

    public abstract void setViewmodel(LocationTagViewModel Viewmodel);

    /**
     * Returns only what the subclass's setViewmodel stored; it is null until that setter runs.
     */
    public LocationTagViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * attachToRoot has the same meaning as in LayoutInflater: when it is true, the inflated root
     * is added to root.
     */
    public static LayoutLocationTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for this layout id is of this type; otherwise it
        // throws ClassCastException.
        return (LayoutLocationTagBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_location_tag, root, attachToRoot, component);
    }

    public static LayoutLocationTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationTagBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attach, the view comes back detached and no parent layout
        // params are applied to it.
        return (LayoutLocationTagBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_location_tag, null, false, component);
    }

    public static LayoutLocationTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLocationTagBinding bind(View view, Object component) {
        // view is expected to be the root of this layout, so the binding can be found or created
        // for it.
        return (LayoutLocationTagBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_location_tag);
    }
}
