/*
 * Abstract binding for the menu fragment layout, holding its single RecyclerView and offering
 * static factories. The inflate overloads go through inflateInternal with the fragment_menu layout
 * id, and bind attaches a binding to a view already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones
 * that take it.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.LayoutIds;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentMenuBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component of DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return (FragmentMenuBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_menu, root, attachToRoot, component);
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return (FragmentMenuBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_menu, null, false, component);
    }

    public static FragmentMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding bind(View view, Object component) {
        return (FragmentMenuBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_menu);
    }
}
