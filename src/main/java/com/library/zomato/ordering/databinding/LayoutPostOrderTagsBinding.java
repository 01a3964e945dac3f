/*
 * Abstract base for a layout with a single tag text view, storing that view and the current tag
 * item view model. Its static inflate and bind entry points all resolve to one layout id. The
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component, which call inflateInternal or bind. The subclass supplies setViewModel and
 * the rebind it triggers.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;
import app.postorder.ui.PostOrderTagItemVm;

public abstract class LayoutPostOrderTagsBinding extends ViewDataBinding {
    @NonNull
    public final ZTextView tagItem;
    /**
     * Holds the model last passed to setViewModel; getViewModel returns it, which is null until
     * one is set.
     */
    public PostOrderTagItemVm mViewModel;

    public LayoutPostOrderTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZTextView tagItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagItem = tagItem;
    }
    public abstract void setViewModel(@Nullable PostOrderTagItemVm ViewModel);

    @Nullable
    public PostOrderTagItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutPostOrderTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static LayoutPostOrderTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root unattached.
        return ViewDataBinding.<LayoutPostOrderTagsBinding>inflateInternal(inflater, LayoutIds.layout_post_order_tags, null, false, component);
    }

    @NonNull
    public static LayoutPostOrderTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static LayoutPostOrderTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tag view is added to root.
        return ViewDataBinding.<LayoutPostOrderTagsBinding>inflateInternal(inflater, LayoutIds.layout_post_order_tags, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPostOrderTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPostOrderTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout id.
        return (LayoutPostOrderTagsBinding)bind(component, view, LayoutIds.layout_post_order_tags);
    }
}
