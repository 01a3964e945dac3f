/*
 * Exposes a FrameLayout container and a RecyclerView from the layout_rv_dialog layout, with no
 * data variables to bind. The static inflate and bind helpers fill in the default data-binding
 * component and forward to deprecated overloads, which call ViewDataBinding with this layout's id.
 * The single-argument inflate passes no parent and does not attach the result.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;

public abstract class LayoutRvDialogBinding extends ViewDataBinding {

    /**
     * Root view of the layout, slot 0 of the mapped views.
     */
    public final android.widget.FrameLayout container;
    /**
     * Slot 1, matched through the implementing class's id table rather than a binding tag.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public LayoutRvDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout container
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }


    public static LayoutRvDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRvDialogBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static LayoutRvDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        return ViewDataBinding.<LayoutRvDialogBinding>inflateInternal(inflater, LayoutIds.layout_rv_dialog, root, attachToRoot, component);
    }

    @Deprecated()
    public static LayoutRvDialogBinding inflate(LayoutInflater inflater, Object component) {

        return ViewDataBinding.<LayoutRvDialogBinding>inflateInternal(inflater, LayoutIds.layout_rv_dialog, null, false, component);
    }

    public static LayoutRvDialogBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static LayoutRvDialogBinding bind(View view, Object component) {

        // Wraps a view tree already inflated from this layout instead of creating new views.
        return (LayoutRvDialogBinding) ViewDataBinding.<LayoutRvDialogBinding>bind(component, view, LayoutIds.layout_rv_dialog);
    }
}
