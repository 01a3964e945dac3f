/*
 * Declares the typed handle for the layout_elsavo_header view tree: it keeps the image and title
 * views and the current header view model, and offers static bind and inflate entry points. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload, which calls ViewDataBinding with this layout's id and casts the
 * result. setViewmodel is left abstract for the concrete binding to implement.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.core.ordering.base.hyperpure.ui.header.HyperpureHeaderViewModel;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binding for layout_elsavo_header, holding the header image, title and the view model that
 * feeds them.
 */
public abstract class LayoutElsavoHeaderBinding extends ViewDataBinding {
    public final ZRoundedImageView image;
    /**
     * Holds the last model given to setViewmodel; getViewmodel returns it, and the concrete
     * binding reads it when it rebinds.
     */
    public HyperpureHeaderViewModel mViewmodel;
    public final ZTextView title;

    /**
     * The int is forwarded to ViewDataBinding unchanged; image and title must be the views found
     * in the inflated layout.
     */
    public LayoutElsavoHeaderBinding(Object obj, View view, int i, ZRoundedImageView image, ZTextView title) {
        super(obj, view, i);
        this.image = image;
        this.title = title;
    }

    public static LayoutElsavoHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutElsavoHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is the attach flag handed to the inflater together with viewGroup, which also supplies
        // layout params for the root.
        return (LayoutElsavoHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_elsavo_header, viewGroup, z, obj);
    }

    public static LayoutElsavoHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutElsavoHeaderBinding bind(View view, Object obj) {
        // Binds an already inflated view; it must come from layout_elsavo_header.
        return (LayoutElsavoHeaderBinding) ViewDataBinding.bind(obj, view, LayoutIds.layout_elsavo_header);
    }

    public static LayoutElsavoHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutElsavoHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root comes back unattached and without layout params from a
        // parent.
        return (LayoutElsavoHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_elsavo_header, null, false, obj);
    }

    public HyperpureHeaderViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public abstract void setViewmodel(HyperpureHeaderViewModel elsavoHeaderViewModel);
}
