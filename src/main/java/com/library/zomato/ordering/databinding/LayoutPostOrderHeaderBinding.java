/*
 * Holds the views of layout_post_order_header, which are an action button text, a back icon and a
 * title, together with the PostOrderHeaderVm that feeds them. The inflate and bind overloads
 * create or wrap the layout, and their results are cast to this abstract type. A subclass has to
 * supply setViewModel, which is expected to store the model in mViewModel; getViewModel only reads
 * that field back.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;
import app.postorder.ui.PostOrderHeaderVm;

public abstract class LayoutPostOrderHeaderBinding extends ViewDataBinding {
    public final ZTextView actionButton;
    public final ZIconFontTextView backIcon;
    public final ZTextView headerTitle;
    /**
     * Starts as null and stays null until setViewModel is called; getViewModel and the click
     * handling read it at each use.
     */
    public PostOrderHeaderVm mViewModel;

    /**
     * Implementations store the model and schedule a rebind so that the text and click routing
     * follow the new model.
     */
    public abstract void setViewModel(PostOrderHeaderVm postOrderHeaderVm);

    /**
     * localFieldCount is passed on to ViewDataBinding and sets how many observed objects the
     * holder can register.
     */
    public LayoutPostOrderHeaderBinding(Object component, View view, int localFieldCount, ZTextView actionButton, ZIconFontTextView backIcon, ZTextView headerTitle) {
        super(component, view, localFieldCount);
        this.actionButton = actionButton;
        this.backIcon = backIcon;
        this.headerTitle = headerTitle;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The overloads that take a component are marked
     * deprecated.
     */
    public static LayoutPostOrderHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPostOrderHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // viewGroup and attachToParent go unchanged to inflateInternal for
        // layout_post_order_header.
        return (LayoutPostOrderHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_post_order_header, viewGroup, attachToParent, component);
    }

    public static LayoutPostOrderHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPostOrderHeaderBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (LayoutPostOrderHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_post_order_header, null, false, component);
    }

    public static LayoutPostOrderHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPostOrderHeaderBinding bind(View view, Object component) {
        // Wraps views that are already inflated; the cast fails if the holder found for the view
        // is not this type.
        return (LayoutPostOrderHeaderBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_post_order_header);
    }

    public PostOrderHeaderVm getViewModel() {
        return this.mViewModel;
    }
}
