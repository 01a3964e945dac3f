/*
 * Declares the typed handle for layout_hygiene_rating_details: it keeps the ratingDetailsLl
 * container and the current HygieneRatingDetailsViewModel, stored as mData. Static bind and
 * inflate overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated overloads, which call ViewDataBinding with this layout's id and cast the result.
 * The model is read through getData and set through the abstract setData, which the concrete
 * binding implements.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.hygiene.viewmodel.HygieneRatingDetailsViewModel;

public abstract class LayoutHygieneRatingDetailsBinding extends ViewDataBinding {
    /**
     * Last value given to setData; getData returns it unchanged.
     */
    public HygieneRatingDetailsViewModel mData;
    public final LinearLayout ratingDetailsLl;

    /**
     * ratingDetailsLl must be the LinearLayout found in the inflated tree; the int i is forwarded
     * to ViewDataBinding unchanged.
     */
    public LayoutHygieneRatingDetailsBinding(Object obj, View view, int i, LinearLayout ratingDetailsLl) {
        super(obj, view, i);
        this.ratingDetailsLl = ratingDetailsLl;
    }

    public static LayoutHygieneRatingDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHygieneRatingDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup supplies layout params for the root and, when z is true, also receives it as a
        // child.
        return (LayoutHygieneRatingDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_hygiene_rating_details, viewGroup, z, obj);
    }

    public static LayoutHygieneRatingDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHygieneRatingDetailsBinding bind(View view, Object obj) {
        return (LayoutHygieneRatingDetailsBinding) ViewDataBinding.bind(obj, view, LayoutIds.layout_hygiene_rating_details);
    }

    public static LayoutHygieneRatingDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHygieneRatingDetailsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (LayoutHygieneRatingDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_hygiene_rating_details, null, false, obj);
    }

    public HygieneRatingDetailsViewModel getData() {
        return this.mData;
    }

    public abstract void setData(HygieneRatingDetailsViewModel hygieneRatingDetailsViewModel);
}
