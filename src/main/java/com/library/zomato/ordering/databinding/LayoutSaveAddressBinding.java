/*
 * Holds references to seven views of the save-address layout and a LocationAddressView view model
 * stored under the variable name viewmodel. The static inflate and bind helpers pass the default
 * data-binding component to deprecated overloads. Those call ViewDataBinding with the
 * layout_save_address id to either inflate new views or wrap an existing tree. Setting the view
 * model is left to subclasses through setViewmodel, and getViewmodel simply returns the field.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.LayoutIds;
import address.viewmodel.LocationAddressView;

import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;

public abstract class LayoutSaveAddressBinding extends ViewDataBinding {

    /**
     * Spelled viewmodel in the field and both accessors. It stays null until a subclass stores a
     * value.
     */
    public LocationAddressView mViewmodel;
    public final RelativeLayout buttonLayout;
    public final ZButton buttonSaveAddress;
    /**
     * Typed as a plain View, so only View methods are reachable through this field.
     */
    public final View header;
    public final ZProgressView progress;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final NitroZSeparator seperator;

    /**
     * The views must be passed in this exact order, since each parameter is assigned to the field
     * of the same name.
     */
    public LayoutSaveAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout buttonLayout
            , ZButton buttonSaveAddress
            , View header
            , ZProgressView progress
            , RecyclerView recyclerView
            , RelativeLayout relativeLayout
            , NitroZSeparator seperator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.buttonSaveAddress = buttonSaveAddress;
        this.header = header;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.seperator = seperator;
    }

    public abstract void setViewmodel(LocationAddressView viewmodel);

    public LocationAddressView getViewmodel() {
        return mViewmodel;
    }


    public static LayoutSaveAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Uses the default component, so callers need no DataBindingComponent of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSaveAddressBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static LayoutSaveAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        return ViewDataBinding.<LayoutSaveAddressBinding>inflateInternal(inflater, LayoutIds.layout_save_address, root, attachToRoot, component);
    }

    @Deprecated()
    public static LayoutSaveAddressBinding inflate(LayoutInflater inflater, Object component) {

        // Passes no parent and attachToRoot false, so the returned root is detached and its layout
        // parameters from the layout file are not applied.
        return ViewDataBinding.<LayoutSaveAddressBinding>inflateInternal(inflater, LayoutIds.layout_save_address, null, false, component);
    }

    public static LayoutSaveAddressBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static LayoutSaveAddressBinding bind(View view, Object component) {

        // Wraps an existing view tree from this layout instead of inflating a new one.
        return (LayoutSaveAddressBinding) ViewDataBinding.<LayoutSaveAddressBinding>bind(component, view, LayoutIds.layout_save_address);
    }
}
