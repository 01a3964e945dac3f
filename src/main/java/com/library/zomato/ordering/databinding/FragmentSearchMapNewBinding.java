/*
 * Declares the typed view fields and factory methods for the search-map layout, and leaves the
 * model setter to a subclass. Every static bind and inflate method ends in the data binding
 * library's bind or inflateInternal call with fragment_search_map_new and casts the result to this
 * type; the shorter overloads fill in the default binding component. The constructor stores each
 * view reference it is given, so the view fields are fixed once the binding exists, while
 * mViewModel changes through setViewModel.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.LayoutIds;

import com.library.zomato.ordering.searchv14.MapLoader;
import com.library.zomato.ordering.searchv14.viewmodels.SearchMapViewModel;
import com.library.zomato.ordering.utils.DrawOverlay;
import com.library.zomato.ordering.utils.TouchableWrapper;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;

public abstract class FragmentSearchMapNewBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setViewModel; it is null until one is set and is read back by
     * getViewModel.
     */
    public SearchMapViewModel mViewModel;
    public final ConstraintLayout appBarLayout;
    public final ConstraintLayout container;
    public final IconFont drawButton;
    public final DrawOverlay drawOverlay;
    public final View goldToggleContainer;
    public final IconFont mapFrDraw;
    public final MapLoader mapLoader;
    public final ConstraintLayout mapOptionsLayout;
    public final TouchableWrapper mapWrapper;
    public final IconFont myLocation;
    public final RecyclerView restaurantList;
    public final ZTextView searchHereButton;
    public final ZTouchInterceptRecyclerView stickyRecyclerView;
    public final ZButton toggleButton;
    public final LinearLayout topLocationSearchContainer;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments arrive from the mapped view array in this fixed order.
     */
    public FragmentSearchMapNewBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout appBarLayout, ConstraintLayout container, IconFont drawButton, DrawOverlay drawOverlay,
            View goldToggleContainer, IconFont mapFrDraw, MapLoader mapLoader, ConstraintLayout mapOptionsLayout,
            TouchableWrapper mapWrapper, IconFont myLocation, RecyclerView restaurantList,
            ZTextView searchHereButton, ZTouchInterceptRecyclerView stickyRecyclerView, ZButton toggleButton,
            LinearLayout topLocationSearchContainer) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.drawButton = drawButton;
        this.drawOverlay = drawOverlay;
        this.goldToggleContainer = goldToggleContainer;
        this.mapFrDraw = mapFrDraw;
        this.mapLoader = mapLoader;
        this.mapOptionsLayout = mapOptionsLayout;
        this.mapWrapper = mapWrapper;
        this.myLocation = myLocation;
        this.restaurantList = restaurantList;
        this.searchHereButton = searchHereButton;
        this.stickyRecyclerView = stickyRecyclerView;
        this.toggleButton = toggleButton;
        this.topLocationSearchContainer = topLocationSearchContainer;
    }

    public static FragmentSearchMapNewBinding bind(View view) {
        // Uses the default component configured through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchMapNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public SearchMapViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static FragmentSearchMapNewBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // fragment_search_map_new, the layout id passed here.
        return (FragmentSearchMapNewBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_search_map_new);
    }

    public static FragmentSearchMapNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchMapNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentSearchMapNewBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_search_map_new, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentSearchMapNewBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and false, so the layout is inflated detached and its root layout
        // parameters are not resolved against a parent.
        return (FragmentSearchMapNewBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_search_map_new, null, false, component);
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(SearchMapViewModel viewModel);
}
