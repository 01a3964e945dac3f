/*
 * Declares the views of the add-address bottom sheet and a holder for its AddAddressViewModel,
 * leaving the binding logic to a concrete subclass. Each inflate overload funnels into
 * inflateInternal with layout_add_address. The overloads without a component use the default
 * component. The bind overloads attach to an already inflated view of the same layout.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import address.viewmodel.AddAddressViewModel;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.view.ids.LayoutIds;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.lib.atom.ZButton;

public abstract class LayoutAddAddressBinding extends ViewDataBinding {
    public final FrameLayout bottomsheetRoot;
    public final ZButton buttonSaveAddress;
    public final Guideline endGuideline;
    public final View header;
    public final NoContentView noContentView;
    /**
     * Holds a nested binding rather than a plain view, because that layout has bindings of its
     * own.
     */
    public final LayoutNoZomatoLocationBinding noZomatoLocationView;
    public final ZProgressView progress;
    public final RecyclerView recyclerView;
    public final ShimmerView shimmerView;
    public final Guideline startGuideline;
    public AddAddressViewModel mViewmodel;

    public LayoutAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bottomsheetRoot, ZButton buttonSaveAddress, Guideline endGuideline,
        View header, NoContentView noContentView, LayoutNoZomatoLocationBinding noZomatoLocationView,
        ZProgressView progress, RecyclerView recyclerView, ShimmerView shimmerView,
        Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomsheetRoot = bottomsheetRoot;
        this.buttonSaveAddress = buttonSaveAddress;
        this.endGuideline = endGuideline;
        this.header = header;
        this.noContentView = noContentView;
        this.noZomatoLocationView = noZomatoLocationView;
        // Registering the nested binding lets its pending bindings run whenever this parent
        // executes its bindings.
        setContainedBinding(this.noZomatoLocationView);
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
        this.startGuideline = startGuideline;
    }

    /**
     * Subclasses store the model in mViewmodel and schedule a rebind, and getViewmodel reads it
     * back.
     */
    public abstract void setViewmodel(AddAddressViewModel viewmodel);

    public AddAddressViewModel getViewmodel() {
        return mViewmodel;
    }

    public static LayoutAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAddAddressBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAddAddressBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout_add_address under root, attaching only when attachToRoot is true, and
        // returns the binding attached to it.
        return ViewDataBinding.<LayoutAddAddressBinding>inflateInternal(inflater, LayoutIds.layout_add_address, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutAddAddressBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes a null parent and no attach, so layout params from a container are not applied.
        return ViewDataBinding.<LayoutAddAddressBinding>inflateInternal(inflater, LayoutIds.layout_add_address, null, false, component);
    }

    public static LayoutAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAddAddressBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from layout_add_address.
        return (LayoutAddAddressBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_add_address);
    }
}
