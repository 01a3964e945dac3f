/*
 * Declares the binding for a fragment layout made of a no-content view and a RecyclerView, with a
 * view model and a close listener as its bindable variables. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the longer ones. Those inflate or bind
 * LayoutIds.tamper_proof_fragment_layout through ViewDataBinding and cast the result to this type.
 * The two setters are abstract, so a subclass decides how a new value marks views for rebinding,
 * while the getters only return what was last stored.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.LayoutIds;
import app.velvero.VelveRoViewModel;

import com.zomato.ui.android.emptyStates.NoContentView;

public abstract class VelveRoFragmentLayoutBinding extends ViewDataBinding {
    /**
     * Public so subclass setters can store into it; assigning it directly skips the dirty marking
     * and rebind a setter may perform.
     */
    public View.OnClickListener mOnClickClose;
    public VelveRoViewModel mViewModel;
    public final NoContentView noContentView;
    public final RecyclerView sectionsDataRV;

    public View.OnClickListener getOnClickClose() {
        return mOnClickClose;
    }

    public VelveRoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickClose(View.OnClickListener onClickListener);

    public abstract void setViewModel(VelveRoViewModel velveRoViewModel);

    /**
     * _localFieldCount is how many observable slots the base class allocates; the two views arrive
     * already found in the inflated hierarchy.
     */
    public VelveRoFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, NoContentView noContentView2, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noContentView = noContentView2;
        this.sectionsDataRV = recyclerView;
    }

    public static VelveRoFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters that depend on a parent
     * are not applied to the root.
     */
    public static VelveRoFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VelveRoFragmentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VelveRoFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VelveRoFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.tamper_proof_fragment_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static VelveRoFragmentLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (VelveRoFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.tamper_proof_fragment_layout, null, false, component);
    }

    @Deprecated
    public static VelveRoFragmentLayoutBinding bind(View view, Object component) {
        return (VelveRoFragmentLayoutBinding) ViewDataBinding.bind(component, view, LayoutIds.tamper_proof_fragment_layout);
    }
}
