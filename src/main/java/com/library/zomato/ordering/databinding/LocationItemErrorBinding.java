/*
 * Abstract data-binding holder for the location error row: it keeps final references to the group,
 * image and two text views of LayoutIds.location_item_error, plus the ErrorViewModel last given to
 * setData, which a subclass implements. Each bind and inflate overload without a component
 * argument fetches DataBindingUtil's default component. It then forwards to the deprecated
 * overload that takes one, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts the result to this type.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.location.items.ErrorViewModel;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class LocationItemErrorBinding extends ViewDataBinding {
    public final Group group;
    public final ImageView noLocationImage;
    public final ZTextView noLocationSubtitle;
    public final ZTextView noLocationTitle;
    /**
     * Written by the subclass's setData and returned unchanged by getData.
     */
    public ErrorViewModel mData;

    public abstract void setData(ErrorViewModel errorViewModel);

    /**
     * The int goes straight to ViewDataBinding as the number of observed local fields; the
     * subclass passes 1 because it observes only the model.
     */
    public LocationItemErrorBinding(Object obj, View view, int i, Group group, ImageView noLocationImage, ZTextView noLocationSubtitle, ZTextView noLocationTitle) {
        super(obj, view, i);
        this.group = group;
        this.noLocationImage = noLocationImage;
        this.noLocationSubtitle = noLocationSubtitle;
        this.noLocationTitle = noLocationTitle;
    }

    public static LocationItemErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocationItemErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public ErrorViewModel getData() {
        return this.mData;
    }

    public static LocationItemErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated row is attached to viewGroup; the cast expects the binding
     * made for this layout id to extend this class.
     */
    @Deprecated
    public static LocationItemErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LocationItemErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.location_item_error, viewGroup, z, obj);
    }

    @Deprecated
    public static LocationItemErrorBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (LocationItemErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.location_item_error, null, false, obj);
    }

    @Deprecated
    public static LocationItemErrorBinding bind(View view, Object obj) {
        return (LocationItemErrorBinding) ViewDataBinding.bind(obj, view, LayoutIds.location_item_error);
    }
}
