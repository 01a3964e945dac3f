/*
 * Drives an orders list screen from a MyOrdersViewModel: the swipe-to-refresh layout gets the
 * model as its refresh listener, its spinner follows the isLoading LiveData, and the overlay view
 * shows the overlayData LiveData. The recycler view is only collected here and passed to the
 * superclass. Observed changes set bits in mDirtyFlags through onFieldChange, and executeBindings
 * takes those bits and refreshes just the affected views.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.IdResources;
import app.myorders.MyOrdersViewModel;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class MyOrderFragmentBinding extends RefreshBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is id-only; slot 3 goes to the superclass while slots 0 to 2 are
        // the bound views below.
        sViewsWithIds.put(IdResources.recycler_view, 3);
    }
    // views
    public final android.widget.FrameLayout frame;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final com.zomato.ui.android.overlay.CyraVio overlay;

    public MyOrderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MyOrderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: isLoading is 0, the view model 1 and overlayData 2, an order that
        // differs from the flag bits (isLoading 0x1, view model 0x2, overlayData 0x4).
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.overlay = (com.zomato.ui.android.overlay.CyraVio) bindings[2];
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass runs with only the initial-bind bit 0x8, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, leaving mViewModel untouched.
        if (832 == variableId) {
            setViewModel((MyOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyOrdersViewModel ViewModel) {
        // Registers the model as local field 1 so its property changes reach onFieldChange case 1
        // and set bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> viewModelIsLoading = (MutableLiveData<?>) object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 1 : {
                MyOrdersViewModel viewModel = (MyOrdersViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 2 : {
                MutableLiveData<?> viewModelOverlayData = (MutableLiveData<?>) object;
                return onChangeViewModelOverlayData(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOverlayData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so changes raised during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        app.myorders.MyOrdersViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingValue = false;
        com.zomato.ui.android.overlay.CyraVioData viewModelOverlayDataValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is isLoading, view model and initial bind: a new model re-reads isLoading,
                // while an overlayData change alone (0x4) skips this block.
                if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.isLoading
                    LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(0, viewModelIsLoading);
                    // A null model or unset value unboxes to false, so the refresh spinner is
                    // turned off.
                    viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                }
                // 0xe covers overlayData, view model and initial bind but not isLoading, so a
                // spinner change alone does not re-apply the overlay.
                if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.overlayData
                    LiveData<CyraVioData> viewModelOverlayData = viewModel != null ? viewModel.overlayData : null;
                    updateLiveDataRegistration(2, viewModelOverlayData);
                    if (viewModelOverlayData != null) {
                        viewModelOverlayDataValue = viewModelOverlayData.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Re-run only when the model itself changes or on the first bind; a null model is
            // passed straight to the layout.
            this.refreshLayout.setOnRefreshListener(viewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.refreshLayout.setRefreshing(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CyraVio.applyItem(this.overlay, viewModelOverlayDataValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.overlayData
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
