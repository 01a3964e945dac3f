/*
 * Declares the view references and view model shared by the two layout variants of the full-screen
 * video screen, along with static helpers that inflate or bind that layout and return it as this
 * type. Each concrete binding fills the constructor from its own mapped views. The default variant
 * passes null for ctaButton, ctaTitle, stickyContainer and stickyInclude, and the Land variant
 * passes null for backButton and stickyInclude, so callers must null-check these fields. Each
 * variant supplies setViewModel, which stores the model and schedules a rebind; getViewModel only
 * returns the stored field.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.video.binding.VideoAllControlsType1Binding;
import com.google.android.material.appbar.AppBarLayout;
import com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

public abstract class FragmentFullScreenVideoBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final ZIconFontTextView backButton;

    public final CoordinatorLayout coordinatorLayout;

    public final ZButton ctaButton;

    public final ZTextView ctaTitle;

    public final CyraVio cyraVio;

    public final Container recyclerView;

    public final ConstraintLayout stickyContainer;

    public final LayoutStickyCtaBinding stickyInclude;

    public final VideoAllControlsType1Binding videoSnippet;

    /**
     * Written by the concrete setViewModel; it stays null until a model is set.
     */
    public FullScreenVideoPlayer0ViewModel mViewModel;

    public FragmentFullScreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppBarLayout appBarLayout, ZIconFontTextView backButton, CoordinatorLayout coordinatorLayout,
                                             ZButton ctaButton, ZTextView ctaTitle, CyraVio cyraVio, Container recyclerView,
                                             ConstraintLayout stickyContainer, LayoutStickyCtaBinding stickyInclude,
                                             VideoAllControlsType1Binding videoSnippet) {
        // _localFieldCount is the number of observable slots the subclass uses; the two variants
        // pass 4 and 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.ctaButton = ctaButton;
        this.ctaTitle = ctaTitle;
        this.cyraVio = cyraVio;
        this.recyclerView = recyclerView;
        this.stickyContainer = stickyContainer;
        this.stickyInclude = stickyInclude;
        // Links each include to this binding as its container, so a rebind the include requests is
        // routed through this parent.
        setContainedBinding(this.stickyInclude);
        this.videoSnippet = videoSnippet;
        setContainedBinding(this.videoSnippet);
    }

    public abstract void setViewModel(FullScreenVideoPlayer0ViewModel viewModel);

    public FullScreenVideoPlayer0ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The short overloads fill in the default component from DataBindingUtil; this one inflates
     * with no parent and without attaching.
     */
    public static FragmentFullScreenVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root.
     */
    public static FragmentFullScreenVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFullScreenVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout id maps to a subclass of this type.
        return (FragmentFullScreenVideoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_full_screen_video, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentFullScreenVideoBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFullScreenVideoBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_full_screen_video, null, false, component);
    }

    /**
     * Binds a view tree of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentFullScreenVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFullScreenVideoBinding bind(View view, Object component) {
        return (FragmentFullScreenVideoBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_full_screen_video);
    }
}
