package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.location.items.CurrentLocationViewModel;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * It establishes direct references to all View children with IDs that
 * are accessed by binding expressions in this layout.
 */
public abstract class LocationItemCurrentLocationBinding extends ViewDataBinding {

    // views
    public final IconFont locationIcon;
    public final ZTextView locationItem;
    public final ZTextView locationSubtitle;
    // variables
    public CurrentLocationViewModel mViewmodel;

    public LocationItemCurrentLocationBinding(Object bindingComponent, View root, int localFieldCount
        ,  IconFont locationIcon
        ,  ZTextView locationItem
        ,  ZTextView locationSubtitle
        ) {
        super(bindingComponent, root, localFieldCount);
            this.locationIcon = locationIcon;
            this.locationItem = locationItem;
            this.locationSubtitle = locationSubtitle;
    }

    //getters
    public CurrentLocationViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setViewmodel(CurrentLocationViewModel Viewmodel);

    public static LocationItemCurrentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static LocationItemCurrentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LocationItemCurrentLocationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.location_item_current_location, root, attachToRoot, bindingComponent);
    }

    public static LocationItemCurrentLocationBinding inflate(LayoutInflater inflater) {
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
    public static LocationItemCurrentLocationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
            return (LocationItemCurrentLocationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.location_item_current_location, null, false, bindingComponent);
        }

    public static LocationItemCurrentLocationBinding bind(View view) {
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
    public static LocationItemCurrentLocationBinding bind(View view, Object bindingComponent) {
        return (LocationItemCurrentLocationBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.location_item_current_location);
    }

}
