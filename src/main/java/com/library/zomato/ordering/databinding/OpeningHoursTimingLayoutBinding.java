/*
 * Abstract data-binding holder for the opening-hours timing layout: it keeps final references to
 * the timing and title text views and the TimingViewModel last set through setData, which a
 * subclass implements. Overloads without a component fall back to DataBindingUtil's default
 * component. They forward to deprecated ones that inflate or bind against
 * LayoutIds.opening_hours_timing_layout and cast the result to this type.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.ui.timing.TimingViewModel;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class OpeningHoursTimingLayoutBinding extends ViewDataBinding {
    public final ZTextView timing;
    public final ZTextView title;
    /**
     * Written by the subclass's setData and read back by getData.
     */
    public TimingViewModel mData;

    public abstract void setData(TimingViewModel timingViewModel);

    /**
     * The int goes to ViewDataBinding as the count of observed local fields.
     */
    public OpeningHoursTimingLayoutBinding(Object obj, View view, int i, ZTextView timing, ZTextView title) {
        super(obj, view, i);
        this.timing = timing;
        this.title = title;
    }

    public static OpeningHoursTimingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public TimingViewModel getData() {
        return this.mData;
    }

    public static OpeningHoursTimingLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated view is attached to viewGroup.
     */
    public static OpeningHoursTimingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OpeningHoursTimingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (OpeningHoursTimingLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.opening_hours_timing_layout, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the root view itself.
     */
    @Deprecated
    public static OpeningHoursTimingLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (OpeningHoursTimingLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.opening_hours_timing_layout, null, false, obj);
    }

    @Deprecated
    public static OpeningHoursTimingLayoutBinding bind(View view, Object obj) {
        return (OpeningHoursTimingLayoutBinding) ViewDataBinding.bind(obj, view, LayoutIds.opening_hours_timing_layout);
    }
}
