/*
 * Binding for fragment_restaurant: a coordinator with an app bar and collapsing toolbar, a toolbar
 * with back, share and title views, header, map and video containers, and an included header
 * layout. Its one variable, the RestaurantHeaderViewModel, goes in through setRestaurantViewModel.
 * inflate creates the binding through the default component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;
import app.restaurant.header.RestaurantHeaderViewModel;
import app.ui.databinding.HeaderIncludeBinding;

public abstract class RestaurantFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final ZIconFontTextView backIcon;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final Container containerView;

    public final CoordinatorLayout coordinator;

    public final FrameLayout headerContainer;

    public final View headerView;

    public final FrameLayout mapContainer;

    /**
     * Binding of the included header layout, registered as contained so it takes part in this
     * binding's rebinds and lifecycle.
     */
    public final HeaderIncludeBinding restaurantHeader;

    public RestaurantHeaderViewModel restaurantViewModel;

    public final View shadowView;

    public final ZIconFontTextView shareIcon;

    public final Toolbar toolbar;

    /**
     * Mind the types: titleIcon is a text view, while titleView is an icon-font text view.
     */
    public final ZTextView titleIcon;

    public final ZIconFontTextView titleView;

    /**
     * Fourteen views arrive in this order: collapsing toolbar, header view, header binding,
     * coordinator, shadow, header container, app bar, title icon, video container, title view,
     * back icon, toolbar, share icon, map container.
     */
    public RestaurantFragmentBinding(Object obj, View view, int i, CollapsingToolbarLayout collapsingToolbarLayout, View view2, HeaderIncludeBinding headerIncludeBinding, CoordinatorLayout coordinatorLayout, View view3, FrameLayout frameLayout, AppBarLayout appBarLayout, ZTextView zTextView, Container container, ZIconFontTextView zIconFontTextView, ZIconFontTextView zIconFontTextView2, Toolbar toolbar2, ZIconFontTextView zIconFontTextView3, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.collapsingToolbar = collapsingToolbarLayout;
        this.headerView = view2;
        this.restaurantHeader = headerIncludeBinding;
        // Without this the header's own bindings would not run when this binding executes.
        setContainedBinding(headerIncludeBinding);
        this.coordinator = coordinatorLayout;
        this.shadowView = view3;
        this.headerContainer = frameLayout;
        this.appBar = appBarLayout;
        this.titleIcon = zTextView;
        this.containerView = container;
        this.titleView = zIconFontTextView;
        this.backIcon = zIconFontTextView2;
        this.toolbar = toolbar2;
        this.shareIcon = zIconFontTextView3;
        this.mapContainer = frameLayout2;
    }

    public static RestaurantFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (RestaurantFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_restaurant, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setRestaurantViewModel(RestaurantHeaderViewModel restaurantHeaderViewModel);
}
