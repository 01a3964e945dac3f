/*
 * Abstract binding for the order menu screen, holding references to its app bar, toolbar, tab
 * layout, view pager, search bar, filter controls, floating buttons, snackbar containers and other
 * views, plus the bindings of two included layouts. The constructor only stores what it is given
 * and registers the included photo header and toolbar bindings as children of this binding. Static
 * inflate and bind methods create or attach the binding with the fragment_order_menu layout id.
 * The one variable, mViewmodel, is read through getViewmodel, while setting it is left to the
 * concrete subclass.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.view.ids.LayoutIds;
import app.ui.databinding.HeaderIncludeBinding;
import restaurant.gallery.GalleryView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.library.zomato.ordering.menucart.views.ServerFab;
import com.library.zomato.ordering.nitro.menu.MenuButton;
import com.zomato.ui.android.fab.MenuFab;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.lib.animation.ZLottieAnimationView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.VSearchBar;
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout;

public abstract class FragmentOrderMenuBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final LinearLayout bottomContainer;
    public final MenuButton btMenu;
    public final View collapsingToolbarView;
    /**
     * Binding of an included layout rather than a plain view; the constructor registers it with
     * setContainedBinding.
     */
    public final HeaderIncludeBinding containerPhotos;
    public final View dummyView;
    public final ConstraintLayout fabContainer;
    public final FrameLayout filterContainer;
    public final ZTextView filterCount;
    public final ZIconFontTextView filterIcon;
    public final FrameLayout frameLayoutContainer;
    public final View goldFabContainer;
    public final View goldSnackBarContainer;
    public final FrameLayout headerParent;
    public final MenuFab menuFab;
    public final CyraVio overlay;
    public final View proSnackBarContainer;
    public final VSearchBar searchBar;
    public final ServerFab serverFab;
    public final ZLottieAnimationView successConfetti;
    public final ZTabsLayout tabsLayout;
    public final Toolbar toolbar;
    /**
     * Included toolbar binding; its title is set through its own setTitle rather than through a
     * view field on this class.
     */
    public final FragmentMenuToolbarBinding toolbarLayout;
    public final ViewPager viewPager;
    /**
     * Stays null until it is assigned; getViewmodel returns whatever is stored.
     */
    public GalleryView mViewmodel;

    public FragmentOrderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, LinearLayout bottomContainer, MenuButton btMenu, View collapsingToolbarView, HeaderIncludeBinding containerPhotos, View dummyView, ConstraintLayout fabContainer, FrameLayout filterContainer, ZTextView filterCount, ZIconFontTextView filterIcon, FrameLayout frameLayoutContainer, View goldFabContainer, View goldSnackBarContainer, FrameLayout headerParent, MenuFab menuFab, CyraVio overlay, View proSnackBarContainer, VSearchBar searchBar, ServerFab serverFab, ZLottieAnimationView successConfetti, ZTabsLayout tabsLayout, Toolbar toolbar, FragmentMenuToolbarBinding toolbarLayout, ViewPager viewPager) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomContainer = bottomContainer;
        this.btMenu = btMenu;
        this.collapsingToolbarView = collapsingToolbarView;
        this.containerPhotos = containerPhotos;
        // Ties the included header binding to this one, so rebind requests from the header are
        // forwarded to this binding.
        setContainedBinding(this.containerPhotos);
        this.dummyView = dummyView;
        this.fabContainer = fabContainer;
        this.filterContainer = filterContainer;
        this.filterCount = filterCount;
        this.filterIcon = filterIcon;
        this.frameLayoutContainer = frameLayoutContainer;
        this.goldFabContainer = goldFabContainer;
        this.goldSnackBarContainer = goldSnackBarContainer;
        this.headerParent = headerParent;
        this.menuFab = menuFab;
        this.overlay = overlay;
        this.proSnackBarContainer = proSnackBarContainer;
        this.searchBar = searchBar;
        this.serverFab = serverFab;
        this.successConfetti = successConfetti;
        this.tabsLayout = tabsLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        // Same registration for the included toolbar, so the rebinds its setTitle requests also go
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        this.viewPager = viewPager;
    }

    public static FragmentOrderMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated root to root; false only uses root for layout
        // parameters.
        return (FragmentOrderMenuBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_order_menu, root, attachToRoot, component);
    }

    public static FragmentOrderMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderMenuBinding inflate(LayoutInflater inflater, Object component) {
        // No parent, so the root view is returned detached and without container layout
        // parameters.
        return (FragmentOrderMenuBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_order_menu, null, false, component);
    }

    public static FragmentOrderMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderMenuBinding bind(View view, Object component) {
        // Attaches to a view already inflated from fragment_order_menu instead of inflating a new
        // one.
        return (FragmentOrderMenuBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_order_menu);
    }

    public GalleryView getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Abstract, so each concrete binding decides how setting the view model updates its dirty
     * flags and views.
     */
    public abstract void setViewmodel(GalleryView Viewmodel);
}
