/*
 * Gives typed access to the six views of the crystal toolbar layout: a done button, a header icon,
 * title and subtitle, a shimmer view and a back arrow. Every static factory ends in one of two
 * androidx ViewDataBinding helpers, keyed by LayoutIds.layout_crystal_toolbar: bind for an
 * existing view tree and inflateInternal for a new one. The non-deprecated overloads only supply
 * the default DataBindingComponent. The constructor just stores the views it is handed, so they
 * must already be resolved from the layout.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.view.ids.LayoutIds;

import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class LayoutCrystalToolbarBinding extends ViewDataBinding {
    public final ZButton doneButton;
    public final ZIconFontTextView headerIcon;
    public final ZTextView headerSubtitle;
    public final ZTextView headerTitle;
    public final ShimmerView shimmerViewToolbar;
    public final ZIconFontTextView toolbarArrowBack;

    /**
     * Views arrive by position, and two parameters are ZIconFontTextView and two are ZTextView, so
     * swapping a pair still compiles but wires the wrong view. i goes to ViewDataBinding as the
     * observed-field count.
     */
    public LayoutCrystalToolbarBinding(Object obj, View view, int i, ZButton zButton, ZIconFontTextView iconFontTextView, ZTextView zTextView, ZTextView zTextView2, ShimmerView shimmerView, ZIconFontTextView iconFontTextView2) {
        super(obj, view, i);
        this.doneButton = zButton;
        this.headerIcon = iconFontTextView;
        this.headerSubtitle = zTextView;
        this.headerTitle = zTextView2;
        this.shimmerViewToolbar = shimmerView;
        this.toolbarArrowBack = iconFontTextView2;
    }

    @Deprecated
    public static LayoutCrystalToolbarBinding bind(View view, Object obj) {
        // obj is the DataBindingComponent passed on to the binding, and the generic
        // ViewDataBinding result is cast to this type.
        return (LayoutCrystalToolbarBinding) ViewDataBinding.bind(obj, view, LayoutIds.layout_crystal_toolbar);
    }

    public static LayoutCrystalToolbarBinding bind(View view) {
        // Routes through the deprecated overload with DataBindingUtil.getDefaultComponent() as the component, so both bind paths
        // behave the same.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCrystalToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LayoutCrystalToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_crystal_toolbar, viewGroup, z, obj);
    }

    @Deprecated
    public static LayoutCrystalToolbarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root is inflated detached and its layout_ attributes have no parent
        // to resolve against.
        return (LayoutCrystalToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_crystal_toolbar, null, false, obj);
    }

    public static LayoutCrystalToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component; when z is true the inflated root is also attached
        // to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCrystalToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
