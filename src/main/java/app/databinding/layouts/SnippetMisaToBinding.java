/*
 * Abstract base for the two-text-with-image row's binding: it holds the view model and leaves the
 * actual binding to a subclass's setMisaTo.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.misato.MisaToViewModel;

/**
 * Base binding of two_text_with_image_view (the benefit info row): holds its view model, which
 * setMisaTo registers; the views are fields of TwoTextWithImageViewBinding.
 */
public abstract class SnippetMisaToBinding extends ViewDataBinding {

    /**
     * Never assigned in this class; getViewModel returns whatever a subclass stores here.
     */
    protected MisaToViewModel viewModel;

    protected SnippetMisaToBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMisaTo(MisaToViewModel misaTo);

    public MisaToViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Routes the generic setter to setMisaTo, so both names bind the same way.
     */
    public void setViewModel(MisaToViewModel viewModel) {
        setMisaTo(viewModel);
    }

    public static SnippetMisaToBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the binding built for this layout comes back typed as
        // this base class without an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.two_text_with_image_view, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
