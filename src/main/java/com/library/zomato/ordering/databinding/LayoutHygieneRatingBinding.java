/*
 * Declares the typed handle for layout_hygiene_rating, holding only the current
 * HygieneRatingViewModel because the layout exposes no named child views. The static bind and
 * inflate overloads without a component argument supply DataBindingUtil's default and forward to
 * the deprecated overloads, which call ViewDataBinding with this layout's id and cast the result.
 * setViewmodel is abstract, so the concrete binding decides how a new model reaches the views.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.hygiene.viewmodel.HygieneRatingViewModel;

public abstract class LayoutHygieneRatingBinding extends ViewDataBinding {
    /**
     * Written by the concrete setViewmodel and read by getViewmodel and during rebinding.
     */
    public HygieneRatingViewModel mViewmodel;

    /**
     * Only the root view and the observed slot count i go to ViewDataBinding; there are no child
     * view fields to fill.
     */
    public LayoutHygieneRatingBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static LayoutHygieneRatingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHygieneRatingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LayoutHygieneRatingBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_hygiene_rating, viewGroup, z, obj);
    }

    public static LayoutHygieneRatingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHygieneRatingBinding bind(View view, Object obj) {
        return (LayoutHygieneRatingBinding) ViewDataBinding.bind(obj, view, LayoutIds.layout_hygiene_rating);
    }

    public static LayoutHygieneRatingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHygieneRatingBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root itself.
        return (LayoutHygieneRatingBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_hygiene_rating, null, false, obj);
    }

    public HygieneRatingViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public abstract void setViewmodel(HygieneRatingViewModel hygieneRatingViewModel);
}
