/*
 * Keeps the overlay in step with a RetryViewModel. setVariable stores the model and registers it
 * as observable 0. Change callbacks arrive through onFieldChange and onDataChanged, and each route
 * only sets dirty bits under this object's lock. executeBindings later takes and clears those bits
 * in one step and, if any were set, pushes the model's overlay data into the overlay view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.viewmodel.RetryViewModel;

import com.application.zomato.R;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

/**
 * Binds a RetryViewModel's overlay data onto a CyraVio stacked with a recycler view. Dirty
 * bits: 1 is the vm, 2 is property 448, and 4 is a full rebind.
 */
public class CyraVioRecyclerBinding extends RecyclerOverlayBinding {
    /**
     * Maps the recycler's id to slot 2 of the three mapped views; slots 0 and 1, the root frame
     * and the overlay, are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout rootFrame;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.rv, 2);
    }

    public CyraVioRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private CyraVioRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 1, (CyraVio) mapBindings[1], (RecyclerView) mapBindings[2]);
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) mapBindings[0];
        // Clears the tags mapBindings used to find these views, so they no longer carry binding
        // markers.
        this.rootFrame.setTag(null);
        this.overlay.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        CyraVioData cyraVioData;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RetryViewModel retryViewModel = this.mAdapter;
        // Any of the three bits triggers the pass; with no model the overlay still gets null data.
        if ((j & 7L) == 0L || retryViewModel == null) {
            cyraVioData = null;
        } else {
            cyraVioData = retryViewModel.getOverlayData();
        }
        if ((j & 7L) != 0L) {
            CyraVio.applyItem(this.overlay, cyraVioData);
        }
    }

    /**
     * Property 0 marks the model bit and 448 marks bit 2; any other id returns false, so no rebind
     * is scheduled.
     */
    public final boolean onDataChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (i != 448) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        RetryViewModel retryViewModel = (RetryViewModel) obj;
        return onDataChanged(i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 151 is accepted; updateRegistration moves the change listener from any
        // earlier model to this one, or drops it when obj is null.
        if (151 != i) {
            return false;
        }
        RetryViewModel retryViewModel = (RetryViewModel) obj;
        updateRegistration(0, retryViewModel);
        this.mAdapter = retryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
        return true;
    }
}
