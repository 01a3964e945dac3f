/*
 * Binds overlay data held in a MutableLiveData to the CyraVio view. setOverlayData, or setVariable
 * with id 413, stores the LiveData, registers it as local field 0, sets dirty bit 0x1 and requests
 * a rebind. Later changes come in through onFieldChange and onDataChanged, which set the same bit.
 * executeBindings takes and clears the flags under the lock, then pushes the current LiveData
 * value into the overlay whenever bit 0x1 or 0x2 was set.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdResources;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

/**
 * Binds a LiveData of overlay data to a CyraVio inside a frame container that also holds a
 * recycler view.
 */
public class LayoutListFragmentBinding extends CyraVioBinding {

    /**
     * Only the recycler view is found by id, at slot 2. The container (slot 0) and the overlay
     * (slot 1) are located by mapBindings from their binding tags, so the tags are cleared after
     * assignment.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.recycler_view, 2);
    }

    // Views
    public final CyraVio overlay;

    // values
    public long mDirtyFlags = -1L;

    public LayoutListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which setOverlayData fills with
        // the LiveData at index 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (RecyclerView) bindings[2]);
        this.overlayContainer.setTag(null);
        this.overlay = (CyraVio) bindings[1];
        this.overlay.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setOverlayData(@Nullable MutableLiveData<CyraVioData> data) {
        // Registering the LiveData replaces any earlier registration in slot 0, so only the latest
        // LiveData triggers rebinds. A null argument drops the observation. Under androidx data
        // binding, LiveData is observed only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, data);
        this.mOverlayData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts for this variable.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChanged(fieldId);
        }
        return false;
    }

    public final boolean onDataChanged(int fieldId) {
        switch (fieldId) {
            // Any change to the observed LiveData reported with field id 0 marks the overlay data
            // dirty. Other field ids are ignored and return false, so they do not cause a rebind.
            case 0:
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
        MutableLiveData<CyraVioData> overlayData = this.mOverlayData;
        CyraVioData overlayDataGetValue = null;

        // The value is read at bind time rather than when it changes. If the LiveData is null, the
        // overlay receives null, for example after setOverlayData(null).
        if ((dirtyFlags & 0x3L) != 0 && overlayData != null) {
            overlayDataGetValue = overlayData.getValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            overlay.setItem(overlayDataGetValue);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 so that a full invalidate is distinguished from a data change (0x1).
            // The 0x3 mask in executeBindings accepts either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setOverlayData((MutableLiveData<CyraVioData>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
