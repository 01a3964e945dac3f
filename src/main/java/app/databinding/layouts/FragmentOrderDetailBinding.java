/*
 * Binds the order detail layout's container, detail list and CyraVio overlay, and keeps the
 * overlay's item in step with the view model's overlayData LiveData. setOrdersViewModel sets 0x1
 * and requests a rebind. On each pass, executeBindings points local field 0 at the current
 * LiveData and pushes its value into the overlay. When that LiveData later emits, onFieldChange
 * sets 0x2 and the base schedules the next pass.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.orderstatus.detail.OrderStatusViewModel;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

/**
 * Binding of the order detail page (fragment_order_detail): the detail list, and the overlay that
 * follows the orders view model's overlayData.
 */
public class FragmentOrderDetailBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final RecyclerView rvOrderDetail;
    public final CyraVio overlay;

    @Nullable
    protected OrderStatusViewModel mOrdersViewModel;

    // 0x1: ordersViewModel, 0x2: ordersViewModel.overlayData, 0x4: initial bind
    public long mDirtyFlags = -1L;

    public FragmentOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes and no id-only views: each of the three slots is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which holds the overlayData registration.
        super(bindingComponent, root, 1);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.rvOrderDetail = (RecyclerView) bindings[1];
        this.rvOrderDetail.setTag(null);
        this.overlay = (CyraVio) bindings[2];
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setOrdersViewModel(@Nullable OrderStatusViewModel ordersViewModel) {
        this.mOrdersViewModel = ordersViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public OrderStatusViewModel getOrdersViewModel() {
        return mOrdersViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted. A null clears the view model, and any object of another type
        // is refused.
        if (variable == null || variable instanceof OrderStatusViewModel) {
            setOrdersViewModel((OrderStatusViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the overlayData registration, and fieldId 0 is the whole-value change that a
        // LiveData reports.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderStatusViewModel viewModel = mOrdersViewModel;
        // Mask 0x7 covers every bit, so any pending change re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<CyraVioData> overlayData = viewModel != null ? viewModel.overlayData : null;
            // Re-registering moves the observation to the current LiveData, or drops it when there
            // is none, so a replaced view model no longer drives the overlay. LiveData changes are
            // only delivered once a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, overlayData);
            // With no view model, no LiveData or no value yet, the overlay's item is set to null.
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
            // Assigning 0x4 replaces any earlier bits; it still passes the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
