/*
 * Holds the separator line view and its SeparatorViewModel for a concrete subclass, which fills
 * the view through the constructor and implements setViewModel.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import cart.rv.models.SeparatorViewModel;

/**
 * Base binding of rv_separator_item (the my-orders list's separator line): the line under its
 * frame and the separator view model; RvSeparatorItemBinding2 binds them.
 */
public abstract class RvSeparatorItemBinding extends ViewDataBinding {

    public final View separator;

    /**
     * Kept for getViewModel; this class never assigns it.
     */
    protected SeparatorViewModel mViewModel;

    protected RvSeparatorItemBinding(Object bindingComponent, View root, int localFieldCount, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
    }

    public SeparatorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SeparatorViewModel viewModel);

    public static RvSeparatorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No cast is needed: the generic return type of inflateInternal is inferred as this class.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.rv_separator_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
