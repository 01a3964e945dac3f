/*
 * Wraps the layout_dummy view in a data binding that carries one EditorialItemBinding view model.
 * Only subclasses can set mViewModel, since setViewModel is abstract, and getViewModel reads it
 * back.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editorial.review.ui.EditorialItemBinding;
import com.application.zomato.R;

/**
 * Binding of the empty editorial row (layout_dummy); it holds only its view model.
 */
public abstract class LayoutDummyBinding extends ViewDataBinding {

    protected EditorialItemBinding mViewModel;

    protected LayoutDummyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static LayoutDummyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates layout_dummy into viewGroup, attaching it only when z is true, and binds it
        // with the default binding component.
        return (LayoutDummyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_dummy, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable EditorialItemBinding viewModel);

    @Nullable
    public EditorialItemBinding getViewModel() {
        return mViewModel;
    }
}
