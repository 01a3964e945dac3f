/*
 * A data binding for order_rating whose only variable is the view model: setting it or
 * invalidating raises bits in mDirtyFlags and requests a rebind, and executeBindings clears them
 * again.
 */
package core.ordering.fw.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingDialogViewModel;

import core.ordering.fw.sdk.R;

/**
 * Binding of the full order rating sheet (order_rating, OrderRatingDialogFragment): the list of
 * top-level tags and the list of sub-tags; the view model is held for the sheet's observers.
 */
public class OrderRatingBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView rvTags;
    public final RecyclerView rvSubTags;

    @Nullable
    protected OrderRatingDialogViewModel mViewModel;

    // 0x1: viewModel, 0x2: initial bind
    public long mDirtyFlags = -1L;

    public OrderRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array of the layout's bound views, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private OrderRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvTags = (RecyclerView) bindings[1];
        this.rvTags.setTag(null);
        this.rvSubTags = (RecyclerView) bindings[2];
        this.rvSubTags.setTag(null);
        setRootTag(root);
        // Starting with the initial-bind flag set queues a first executeBindings pass.
        invalidateAll();
    }

    /** Inflates order_rating and binds its views (no data binder mapper entry is needed). */
    public static OrderRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added by hand, so the binding's root is the inflated
        // view itself rather than the parent that inflating with attachToRoot would return.
        View view = inflater.inflate(R.layout.order_rating, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OrderRatingBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setViewModel(@Nullable OrderRatingDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public OrderRatingDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted; a null clears the view model, and any other type is refused
        // with false.
        if (variable == null || variable instanceof OrderRatingDialogViewModel) {
            setViewModel((OrderRatingDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the view model, so a pass only clears the flags; after setViewModel
            // sets 0x1, the flags go back to 0 and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops a pending 0x1, which executeBindings would clear
            // in the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
