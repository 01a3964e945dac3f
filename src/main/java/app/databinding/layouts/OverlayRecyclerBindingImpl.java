/*
 * Binds a PendingInfoViewModel's overlayData LiveData to a CyraVio view inside an overlay frame.
 * setViewModel and the change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and pushes the current LiveData value into the view.
 * Bit 0x1 marks the view model, 0x2 its overlayData value and 0x4 a full invalidation; the
 * LiveData is observed only once a lifecycle owner is set on the binding.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdResources;
import app.pending.info.PendingInfoViewModel;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class OverlayRecyclerBindingImpl extends OverlayRecyclerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final CyraVio mboundView1;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public OverlayRecyclerBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Three slots: 0 the frame, 1 the CyraVio view, and 2 the recycler view found by id; there
        // are no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private OverlayRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Two local fields: id 0 is the view model and id 1 its overlayData LiveData.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[0]
                , (RecyclerView) bindings[2]
        );
        this.frame.setTag(null);
        this.mboundView1 = (CyraVio) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Sets bit 0x4 so the first pass binds the overlay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 151 is accepted; any other id returns false.
        if (151 == variableId) {
            setViewModel((PendingInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PendingInfoViewModel viewModel) {
        // Observes the new view model under local field 0 so its whole-object notifications reach
        // onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged(fieldId);
            case 1:
                return onOverlayDataChanged(fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(int fieldId) {
        // Field id 0 means the whole object changed; other property ids leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOverlayDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingInfoViewModel viewModel = this.viewModel;
        CyraVioData overlayDataValue = null;
        // 0x7 covers every bit this binding uses, so any dirty state rebinds the overlay; for
        // example 0x2 from a new LiveData value re-reads getValue and applies it.
        long dirtyFlagsAndL = dirtyFlags & 0x7L;
        if (dirtyFlagsAndL != 0) {

            LiveData<CyraVioData> overlayData = null;
            if (viewModel != null) {
                // read viewModel.overlayData
                overlayData = viewModel.overlayData;
            }
            // Moves the observer to the current LiveData, or drops it when the view model or its
            // LiveData is null.
            updateLiveDataRegistration(1, overlayData);


            if (overlayData != null) {
                // read viewModel.overlayData.getValue()
                overlayDataValue = overlayData.getValue();
            }
        }

        if (dirtyFlagsAndL != 0) {
            // Gets null when there is no view model, no LiveData, or no value yet.
            CyraVio.applyItem(this.mboundView1, overlayDataValue);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.recycler_view, 2);
    }
}
