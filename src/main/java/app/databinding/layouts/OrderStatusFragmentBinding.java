/*
 * Captures five views of order_status_fragment and holds the view model as a plain reference. Each
 * of the view model's three LiveData is registered inside executeBindings whenever its own bit,
 * the view-model bit or the initial bit is set. A LiveData change sets bit 1 << slot: slot 0
 * updates the spinner, slot 1 the progress bar and slot 2 the overlay. A new view model (0x8) or
 * invalidateAll (0x10) rebinds all four targets, including the refresh listener.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.orderstatus.OrderStatusViewModel;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

/**
 * Binding of the canteen order status screen (order_status_fragment): the pull-to-refresh list, the
 * progress bar and the overlay, each following its LiveData of the view model.
 */
public class OrderStatusFragmentBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    public final CyraVio overlay;

    @Nullable
    protected OrderStatusViewModel mViewModel;

    // 0x1: viewModel.refreshing, 0x2: viewModel.progressVisible, 0x4: viewModel.overlayData,
    // 0x8: viewModel, 0x10: initial bind
    public long mDirtyFlags = -1L;

    public OrderStatusFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, root first, all captured without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private OrderStatusFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots, one for each LiveData observed in executeBindings.
        super(bindingComponent, root, 3);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.progress = (ProgressBar) bindings[3];
        this.progress.setTag(null);
        this.overlay = (CyraVio) bindings[4];
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable OrderStatusViewModel viewModel) {
        // No observation is made here; the LiveData registrations move to the new view model
        // during the next executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public OrderStatusViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores variableId: null or any OrderStatusViewModel is accepted, so passing null clears
        // the view model.
        if (variable == null || variable instanceof OrderStatusViewModel) {
            setViewModel((OrderStatusViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from slots 0 to 2 counts; for slot 2, 1 << 2 is 0x4, the overlay bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderStatusViewModel viewModel = mViewModel;
        // 0x18 is the view-model or initial bit: the view model itself becomes the refresh
        // listener, or null when none is set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.refreshLayout.setOnRefreshListener(viewModel);
        }
        // 0x19 adds the refreshing bit; registering here lets a new view model's LiveData replace
        // the old one in slot 0.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> refreshing = viewModel != null ? viewModel.getRefreshing() : null;
            updateLiveDataRegistration(0, refreshing);
            // safeUnbox turns a null value into false, so the spinner stops when there is no
            // value.
            this.refreshLayout.setRefreshing(ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Boolean> progressVisible = viewModel != null ? viewModel.getProgressVisible() : null;
            updateLiveDataRegistration(1, progressVisible);
            boolean visible = ViewDataBinding.safeUnbox(progressVisible != null ? progressVisible.getValue() : null);
            // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
            this.progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // overlayData is read as a field, not through a getter; a null LiveData or value hands
            // null to setItem.
            LiveData<CyraVioData> overlayData = viewModel != null ? viewModel.overlayData : null;
            updateLiveDataRegistration(2, overlayData);
            this.overlay.setItem(overlayData != null ? overlayData.getValue() : null);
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
            // Bit 0x10 alone is enough, since every branch's mask includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
