/*
 * Declares a bindable SimpleTextViewModel for the simple_text layout and has no view fields of its
 * own. inflate creates the binding through the data binding runtime, and a concrete subclass
 * implements setViewModel.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.location.select.list.SimpleTextViewModel;

public abstract class SimpleTextBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected SimpleTextViewModel mViewModel;

    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SimpleTextBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return (SimpleTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.simple_text,
                container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SimpleTextViewModel viewModel);

    public SimpleTextViewModel getViewModel() {
        return mViewModel;
    }
}
