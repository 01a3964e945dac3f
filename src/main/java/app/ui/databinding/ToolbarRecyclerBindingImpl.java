/*
 * Binds a VideoViewModel to a toolbar-and-recycler layout: the model sets up the RecyclerView and
 * supplies data for an overlay view. Changes set bits in mDirtyFlags (0x1 new model or all
 * properties, 0x2 property 448, 0x4 full invalidation), and executeBindings clears them and
 * applies the matching steps.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResourceIds;
import app.feed.adapter.VideoViewModel;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {

    /**
     * The toolbar has no binding tag, so mapBindings locates it by view ID and stores it at index
     * 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 3);
    }
    /**
     * The overlay at index 2 lives only in this subclass; the base class does not declare it.
     */
    public final CyraVio overlay;

    public ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (Toolbar) bindings[3]
            );
        // The toolbar's tag is left alone because it was found by ID, not by a binding tag.
        this.recyclerView.setTag(null);
        this.overlay = (CyraVio) bindings[2];
        this.overlay.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (832 == variableId) {
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VideoViewModel ViewModel) {
        // Moves the slot-0 property listener to the new model; null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                VideoViewModel viewModel = (VideoViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Field ID 0 means every property changed and maps to the new-model bit, which also reruns
        // recycler setup.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 448) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        CyraVioData viewModelOverlayData = null;

        VideoViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // With no model the overlay data stays null and is still passed to applyItem
                    // below.
                    viewModelOverlayData = viewModel.getOverlayData();
                }
        }
        // Runs on a new model or a full rebind; the recycler is set up only when a view model is
        // present.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                viewModel.setupRecyclerView(recyclerView);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CyraVio.applyItem(this.overlay, viewModelOverlayData);
        }
    }
    /**
     * Overwritten to 0x4 by invalidateAll in the constructor, so the first pass runs both steps.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
