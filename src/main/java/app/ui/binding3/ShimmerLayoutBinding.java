/*
 * Binds one ShimmerView's visibility to an InfinityShimmerVM. setShimmerVM and whole-model changes
 * set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the mask under
 * the lock, then copies the visibility from the model's item data onto the view. The model is
 * observed at local field slot 0, so its change events come back through onFieldChange.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.infinity.misc.viewmodels.InfinityShimmerVM;
import com.zomato.ui.android.shimmer.ShimmerView;

public class ShimmerLayoutBinding extends ShimmerBinding2  {

    // views
    public final ShimmerView shimmerView;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ShimmerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Requests a single binding slot and no extra id map, since the shimmer view is the only
        // mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ShimmerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.shimmerView = (ShimmerView) bindings[0];
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 832 is handled; other ids return false.
        if (832 == variableId) {
            setShimmerVM((InfinityShimmerVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShimmerVM(InfinityShimmerVM ShimmerVM) {
        // Observes the new model at slot 0 so its change events reach onFieldChange.
        updateRegistration(0, ShimmerVM);
        this.mShimmerVM = ShimmerVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange(fieldId);
        }
        return false;
    }

    public final boolean onViewModelChange(int fieldId) {
        // Only field id 0, meaning the whole model changed, marks the binding dirty. A change to
        // any single property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which equals View.VISIBLE, so a null model or null item data leaves the
        // shimmer visible.
        int viewVisbility = 0;
        InfinityShimmerVM shimmerVM = mShimmerVM;

        // Both bits lead to the same update, so 0x3 covers a model change and a full refresh
        // alike.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shimmerVM != null) {
                // read shimmerVM.shimmerData.visibility
                InfinityShimmerVM.Companion.ShimmerData shimmerVMData = shimmerVM.getItemData();
                if (shimmerVMData != null) {
                    viewVisbility = shimmerVMData.getVisibility();
                }
            }
        }
        // Applied even when the model is null, which resets the view to visible.
        if ((dirtyFlags & 0x3L) != 0) {
            this.shimmerView.setVisibility(viewVisbility);
        }
    }
}
