package app.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.myorders.MyOrdersViewModel;

/**
 * Base binding of the orders list layout (my_order_fragment): the list, and the view model that
 * MyOrderFragmentBinding binds.
 */
public abstract class RefreshBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    @Nullable
    protected MyOrdersViewModel mViewModel;

    public RefreshBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MyOrdersViewModel viewModel);

    @Nullable
    public MyOrdersViewModel getViewModel() {
        return mViewModel;
    }
}
