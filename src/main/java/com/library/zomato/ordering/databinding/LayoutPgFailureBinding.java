/*
 * Holds typed references to the views of the layout_pg_failure layout, which are two buttons, an
 * image and a title and subtitle text, and offers static entry points that build or attach such a
 * holder. Each inflate overload ends in ViewDataBinding.inflateInternal with layout_pg_failure,
 * and each bind overload ends in ViewDataBinding.bind on a view that already exists. Every result
 * is cast to this abstract type, so the object that the library creates for that layout must
 * extend it.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;

public abstract class LayoutPgFailureBinding extends ViewDataBinding {
    public final ZButton btnChange;
    public final ZButton btnRetry;
    public final AppCompatImageView ivFail;
    public final ZTextView tvFailSubtitle;
    public final ZTextView tvFailTitle;

    /**
     * The five views are stored exactly as passed, with no null check, and the fields are final,
     * so a subclass must locate every view before calling this constructor.
     */
    public LayoutPgFailureBinding(Object component, View view, int localFieldCount, ZButton btnChange, ZButton btnRetry, AppCompatImageView ivFail, ZTextView tvFailSubtitle, ZTextView tvFailTitle) {
        super(component, view, localFieldCount);
        this.btnChange = btnChange;
        this.btnRetry = btnRetry;
        this.ivFail = ivFail;
        this.tvFailSubtitle = tvFailSubtitle;
        this.tvFailTitle = tvFailTitle;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The overloads that take a component are marked
     * deprecated and end in inflateInternal or bind with layout_pg_failure.
     */
    public static LayoutPgFailureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPgFailureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // viewGroup and attachToParent go unchanged to inflateInternal, so with attachToParent
        // true the new root is added to viewGroup before the holder is returned.
        return (LayoutPgFailureBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_pg_failure, viewGroup, attachToParent, component);
    }

    public static LayoutPgFailureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPgFailureBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent and false are passed here, so the root comes back detached and the caller
        // has to add it to a view hierarchy.
        return (LayoutPgFailureBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_pg_failure, null, false, component);
    }

    public static LayoutPgFailureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPgFailureBinding bind(View view, Object component) {
        // No new views are created: the holder wraps the view tree passed in, and the cast fails
        // if the library returns a holder of a different type for that view.
        return (LayoutPgFailureBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_pg_failure);
    }
}
