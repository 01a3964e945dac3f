/*
 * Holds the views of layout_post_order_icon_text, which are an icon font text, a rounded image and
 * a title, together with the PostOrderIconTextVm that feeds them. The inflate and bind overloads
 * create or wrap the layout through ViewDataBinding, and their results are cast to this abstract
 * type. A subclass supplies setViewModel, which is expected to fill mViewModel; getViewModel
 * returns that field, which is null until it is set.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;
import app.postorder.ui.PostOrderIconTextVm;

public abstract class LayoutPostOrderIconTextBinding extends ViewDataBinding {
    public final ZIconFontTextView icon;
    public final ZRoundedImageView roundedImageView;
    public final ZTextView title;
    /**
     * Read by the subclass at each rebind and each click, so replacing it only takes effect
     * through setViewModel, which schedules the next pass.
     */
    public PostOrderIconTextVm mViewModel;

    /**
     * Implementations store the model and request a rebind so that the icon, image, title and
     * click target follow it.
     */
    public abstract void setViewModel(PostOrderIconTextVm postOrderIconTextVm);

    /**
     * The three views are stored exactly as passed and are final, so a subclass must resolve them
     * before calling this constructor.
     */
    public LayoutPostOrderIconTextBinding(Object component, View view, int localFieldCount, ZIconFontTextView icon, ZRoundedImageView roundedImageView, ZTextView title) {
        super(component, view, localFieldCount);
        this.icon = icon;
        this.roundedImageView = roundedImageView;
        this.title = title;
    }

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The overloads that take a component are marked
     * deprecated.
     */
    public static LayoutPostOrderIconTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPostOrderIconTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // viewGroup and attachToParent go unchanged to inflateInternal for
        // layout_post_order_icon_text.
        return (LayoutPostOrderIconTextBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_post_order_icon_text, viewGroup, attachToParent, component);
    }

    public static LayoutPostOrderIconTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPostOrderIconTextBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates detached with no parent, so the caller must add the returned root itself.
        return (LayoutPostOrderIconTextBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_post_order_icon_text, null, false, component);
    }

    public static LayoutPostOrderIconTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPostOrderIconTextBinding bind(View view, Object component) {
        // Wraps a view tree that already exists instead of inflating a new one.
        return (LayoutPostOrderIconTextBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_post_order_icon_text);
    }

    public PostOrderIconTextVm getViewModel() {
        return this.mViewModel;
    }
}
