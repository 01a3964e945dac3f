/*
 * An abstract base that holds a ReviewSnippetVM, which only subclasses can set through
 * setViewModel and getViewModel returns. inflate asks the data binding library for the binding
 * registered for layout_ctl and returns it typed as this base.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.restaurant.header.ReviewSnippetVM;

/**
 * Base binding of layout_ctl (the restaurant page's single clickable image): holds the review
 * snippet view model; LayoutCtlBinding2 binds its image.
 */
public abstract class LayoutCtlBinding extends ViewDataBinding {

    protected ReviewSnippetVM viewModel;

    protected LayoutCtlBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ReviewSnippetVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ReviewSnippetVM viewModel);

    /**
     * attachToRoot decides whether the inflated view is added to root. The library's generic
     * return type makes a cast unnecessary.
     */
    public static LayoutCtlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ctl, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
