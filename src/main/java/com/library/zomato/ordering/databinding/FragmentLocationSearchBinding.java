/*
 * Holds references to the views of the location search layout: a header, a progress frame, a list,
 * a search bar and a separator. It declares no binding variables, so callers reach the views
 * through these fields and drive them directly. The static inflate and bind helpers pass this
 * layout's id to ViewDataBinding and use the default component when none is given.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.LayoutIds;

import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.molecules.VSearchBar;

public abstract class FragmentLocationSearchBinding extends ViewDataBinding {

    public final View header;

    public final FrameLayout progressView;

    public final RecyclerView recyclerView;

    public final VSearchBar searchBar;

    public final NitroZSeparator separator;

    public FragmentLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            View header, FrameLayout progressView,
                                            RecyclerView recyclerView, VSearchBar searchBar,
                                            NitroZSeparator separator) {
        // _localFieldCount passes through unchanged and sets how many observable slots the
        // concrete binding uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.separator = separator;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    public static FragmentLocationSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the new tree is added to root.
     */
    public static FragmentLocationSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout id maps to a subclass of this type.
        return (FragmentLocationSearchBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_location_search, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentLocationSearchBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentLocationSearchBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_location_search, null, false, component);
    }

    /**
     * Binds a view tree of this layout that is already inflated, instead of creating a new one.
     */
    public static FragmentLocationSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLocationSearchBinding bind(View view, Object component) {
        return (FragmentLocationSearchBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_location_search);
    }
}
