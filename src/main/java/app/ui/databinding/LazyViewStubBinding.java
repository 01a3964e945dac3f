/*
 * Base for a layout whose content sits behind a view stub. It exposes the stub through a proxy and
 * can inflate that layout using the default binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.resources2.LayoutRes;

public abstract class LazyViewStubBinding extends ViewDataBinding {
    public final ViewStubProxy viewStubProxy;

    /**
     * Inflates the lazy view stub layout with no parent and without attaching it, so the caller
     * adds the root view itself. The cast expects that layout to produce a LazyViewStubBinding.
     */
    public static LazyViewStubBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (LazyViewStubBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutRes.fragment_lazy_view_stub, null, false, component);
    }

    public LazyViewStubBinding(Object obj, View view, int i, ViewStubProxy viewStubProxy) {
        super(obj, view, i);
        this.viewStubProxy = viewStubProxy;
    }
}
