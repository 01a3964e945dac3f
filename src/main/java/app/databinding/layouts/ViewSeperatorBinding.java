package app.databinding.layouts;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.separator.SeparatorViewModel;

/**
 * Base binding of item_view_seperator: the separator line under its frame, and the separator view
 * model. ItemViewSeperatorBinding binds them.
 */
public abstract class ViewSeperatorBinding extends ViewDataBinding {

    public final View separator;

    protected SeparatorViewModel mViewModel;

    protected ViewSeperatorBinding(Object bindingComponent, View root, int localFieldCount, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
    }

    public SeparatorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SeparatorViewModel viewModel);

    /** Binds a view inflated from item_view_seperator. */
    public static ViewSeperatorBinding bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.item_view_seperator);
    }
}
