/*
 * Declares the typed binding for the confirm-location layout: public final references to its
 * views, a nested LayoutNoZomatoLocationBinding for the included layout, and the
 * LocationPickerView variable, whose setter a subclass must implement. The constructor stores the
 * view references and links the nested binding. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.layout_confirm_location and
 * cast the result to this type.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import address.viewmodel.LocationPickerView;

public abstract class LayoutConfirmLocationBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewmodel and read back by getViewmodel.
     */
    public LocationPickerView mViewmodel;
    public abstract void setViewmodel(@Nullable LocationPickerView viewmodel);

    public LocationPickerView getViewmodel() {
        return mViewmodel;
    }
    public final android.widget.FrameLayout bottomsheetRoot;
    public final com.zomato.ui.lib.atom.ZButton buttonSaveAddress;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final android.view.View header;
    public final com.zomato.ui.android.emptyStates.NoContentView noContentView;
    public final com.library.zomato.ordering.databinding.LayoutNoZomatoLocationBinding noZomatoLocationView;
    public final com.zomato.ui.android.progressView.ZProgressView progress;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.zomato.ui.android.shimmer.ShimmerView shimmerView;
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    /**
     * Views arrive in this fixed order from the subclass; _localFieldCount is how many observables
     * the subclass tracks.
     */
    public LayoutConfirmLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.FrameLayout ViewbottomsheetRoot
         , com.zomato.ui.lib.atom.ZButton ViewbuttonSaveAddress
         , androidx.constraintlayout.widget.Guideline ViewendGuideline
         , android.view.View Viewheader
         , com.zomato.ui.android.emptyStates.NoContentView ViewnoContentView
         , com.library.zomato.ordering.databinding.LayoutNoZomatoLocationBinding ViewnoZomatoLocationView
         , com.zomato.ui.android.progressView.ZProgressView Viewprogress
         , androidx.recyclerview.widget.RecyclerView ViewrecyclerView
         , com.zomato.ui.android.shimmer.ShimmerView ViewshimmerView
         , androidx.constraintlayout.widget.Guideline ViewstartGuideline
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomsheetRoot = ViewbottomsheetRoot;
        this.buttonSaveAddress = ViewbuttonSaveAddress;
        this.endGuideline = ViewendGuideline;
        this.header = Viewheader;
        this.noContentView = ViewnoContentView;
        this.noZomatoLocationView = ViewnoZomatoLocationView;
        // Registers the included layout's binding as a child of this binding.
        setContainedBinding(this.noZomatoLocationView);
        this.progress = Viewprogress;
        this.recyclerView = ViewrecyclerView;
        this.shimmerView = ViewshimmerView;
        this.startGuideline = ViewstartGuideline;
    }
    @NonNull
    public static LayoutConfirmLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutConfirmLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null root with attachToRoot false returns a detached view; with a root and
     * attachToRoot true, the view is added to that root.
     */
    @Deprecated
    @NonNull
    public static LayoutConfirmLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object  component) {
        return (LayoutConfirmLocationBinding) ViewDataBinding.inflateInternal(inflater, com.library.zomato.ordering.R.layout.layout_confirm_location, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutConfirmLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object  component) {
        // Always inflates without a parent, so the root gets no layout params from a container.
        return (LayoutConfirmLocationBinding) ViewDataBinding.inflateInternal(inflater, com.library.zomato.ordering.R.layout.layout_confirm_location, null, false, component);
    }

    /**
     * The view must already have been inflated from layout_confirm_location for the cast to this
     * type to hold.
     */
    public static LayoutConfirmLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutConfirmLocationBinding bind(@NonNull View view, @Nullable Object  component) {
        return (LayoutConfirmLocationBinding)bind(component, view, com.library.zomato.ordering.R.layout.layout_confirm_location);
    }
}
