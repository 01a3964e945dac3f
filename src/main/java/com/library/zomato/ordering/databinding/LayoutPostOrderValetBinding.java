/*
 * Declares the view references and view-model slot for the post-order valet layout, along with
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * The plain overloads fill in the default data-binding component and forward to the deprecated
 * overloads, which take the component explicitly and call ViewDataBinding with the
 * layout_post_order_valet id. Subclasses supply setViewModel; the implementing class stores the
 * model in mViewModel and schedules a rebind.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.postorder.ui.PostOrderValetVm;

public abstract class LayoutPostOrderValetBinding extends ViewDataBinding {

    /**
     * Holds the last view model given to setViewModel. getViewModel returns it as is, and it stays
     * null until one is set.
     */
    public PostOrderValetVm mViewModel;
    public final com.zomato.ui.lib.atom.ZTextView actionButton;
    public final com.zomato.ui.lib.atom.ZTextView headerValet;
    public final com.zomato.ui.lib.atom.ZCircularImageView valetImageView;
    public final com.zomato.ui.lib.atom.ZTextView valetName;
    public final com.zomato.ui.lib.atom.ZTextView valetStatus;

    /**
     * Views arrive in the order action button, header, image, name, status. The implementing
     * constructor depends on this order when it picks slots from the mapped array.
     */
    public LayoutPostOrderValetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.zomato.ui.lib.atom.ZTextView actionButton
            , com.zomato.ui.lib.atom.ZTextView headerValet
            , com.zomato.ui.lib.atom.ZCircularImageView valetImageView
            , com.zomato.ui.lib.atom.ZTextView valetName
            , com.zomato.ui.lib.atom.ZTextView valetStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerValet = headerValet;
        this.valetImageView = valetImageView;
        this.valetName = valetName;
        this.valetStatus = valetStatus;
    }

    public abstract void setViewModel(PostOrderValetVm viewModel);

    public PostOrderValetVm getViewModel() {
        return mViewModel;
    }


    public static LayoutPostOrderValetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPostOrderValetBinding inflate(LayoutInflater inflater) {

        // Inflates with no parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static LayoutPostOrderValetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        return ViewDataBinding.<LayoutPostOrderValetBinding>inflateInternal(inflater, LayoutIds.layout_post_order_valet, root, attachToRoot, component);
    }

    @Deprecated()
    public static LayoutPostOrderValetBinding inflate(LayoutInflater inflater, Object component) {

        return ViewDataBinding.<LayoutPostOrderValetBinding>inflateInternal(inflater, LayoutIds.layout_post_order_valet, null, false, component);
    }

    public static LayoutPostOrderValetBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static LayoutPostOrderValetBinding bind(View view, Object component) {

        // Wraps an existing view tree inflated from this layout instead of creating new views.
        return (LayoutPostOrderValetBinding) ViewDataBinding.<LayoutPostOrderValetBinding>bind(component, view, LayoutIds.layout_post_order_valet);
    }
}
