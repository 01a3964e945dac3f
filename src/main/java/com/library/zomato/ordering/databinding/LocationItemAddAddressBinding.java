package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.location.items.AddAddressItemViewModel;

import com.zomato.ui.lib.atom.ZTextView;

/**
 * It establishes direct references to all View children with IDs that
 * are accessed by binding expressions in this layout.
 */
public abstract class LocationItemAddAddressBinding extends ViewDataBinding {

    // views
    public final ZTextView locationItem;
    // variables
    public AddAddressItemViewModel mViewmodel;

    /**
     * Holds the click-target text view and the view model whose clickListener the implementation
     * binds to the root.
     */
    public LocationItemAddAddressBinding(Object bindingComponent, View root, int localFieldCount
        ,  ZTextView locationItem
        ) {
        super(bindingComponent, root, localFieldCount);
            this.locationItem = locationItem;
    }

    //getters
    public AddAddressItemViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setViewmodel(AddAddressItemViewModel Viewmodel);

    public static LocationItemAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This methods should be called from Fragment#onCreateView,
     * Activity#onCreate or RecyclerView.Adapter#onCreateViewHolder.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent. Required for layout_* attributes.
     * @param attachToRoot If true, root will become the parent of inflated view. Otherwise, the returned view won't have a parent.
     * @param bindingComponent The DataBindingComponent in use.
     * @return a binding instance for the inflated view.
     * @deprecated use the no-bindingComponent version instead. 
     */
    @Deprecated
    public static LocationItemAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated layout must be location_item_add_address for the cast to succeed.
        return (LocationItemAddAddressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.location_item_add_address, root, attachToRoot, bindingComponent);
    }

    public static LocationItemAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This methods should be called from Fragment#onCreateView,
     * Activity#onCreate or RecyclerView.Adapter#onCreateViewHolder.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent in use.
     * @return a binding instance for the inflated view.
     * @deprecated use the no-bindingComponent version instead. 
     */
    @Deprecated
    public static LocationItemAddAddressBinding inflate(LayoutInflater inflater, Object bindingComponent) {
            // Without a parent the root's layout_* attributes are not applied.
            return (LocationItemAddAddressBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.location_item_add_address, null, false, bindingComponent);
        }

    public static LocationItemAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This methods should be called from Fragment#onCreateView,
     * Activity#onCreate or RecyclerView.Adapter#onCreateViewHolder.
     * @param view The view hierarchy for binding.
     * @param bindingComponent The DataBindingComponent in use.
     * @return a binding instance for the view.
     * @deprecated use the no-bindingComponent version instead. 
     */
    @Deprecated
    public static LocationItemAddAddressBinding bind(View view, Object bindingComponent) {
        // The view must be the root of a location_item_add_address hierarchy.
        return (LocationItemAddAddressBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.location_item_add_address);
    }

}
