/*
 * Holds the single ImageView of layout_post_order_image together with the PostOrderImageVm meant
 * to feed it. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * either attached to a parent or detached, and the bind overloads wrap a view that already exists;
 * each result is cast to this abstract type. A subclass supplies setViewModel, which is expected
 * to fill mViewModel, while getViewModel only reads that field.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.view.ids.LayoutIds;
import app.postorder.ui.PostOrderImageVm;

public abstract class LayoutPostOrderImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Null until setViewModel runs; getViewModel returns it as it is.
     */
    public PostOrderImageVm mViewModel;

    public abstract void setViewModel(PostOrderImageVm postOrderImageVm);

    /**
     * imageView is stored as passed and is final, so the subclass must locate it before this call.
     */
    public LayoutPostOrderImageBinding(Object component, View view, int localFieldCount, ImageView imageView) {
        super(component, view, localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The overloads that take a component are marked
     * deprecated.
     */
    public static LayoutPostOrderImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPostOrderImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // viewGroup and attachToParent go unchanged to inflateInternal for
        // layout_post_order_image.
        return (LayoutPostOrderImageBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_post_order_image, viewGroup, attachToParent, component);
    }

    public static LayoutPostOrderImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPostOrderImageBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root to a view hierarchy.
        return (LayoutPostOrderImageBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_post_order_image, null, false, component);
    }

    public static LayoutPostOrderImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPostOrderImageBinding bind(View view, Object component) {
        // Wraps views that are already inflated; the cast fails if the holder for the view is a
        // different type.
        return (LayoutPostOrderImageBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_post_order_image);
    }

    public PostOrderImageVm getViewModel() {
        return this.mViewModel;
    }
}
