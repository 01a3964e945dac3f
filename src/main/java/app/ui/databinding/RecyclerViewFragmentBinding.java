/*
 * Binds a frame holding a RecyclerView and a CyraVio overlay to a VideoViewModel. The model
 * supplies the overlay data and also sets up the recycler view itself. setAdapter and the model's
 * change callbacks set dirty bits, and executeBindings splits them: overlay data is refreshed on
 * every change, while recycler setup runs only for a new model or a full refresh.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapter.VideoViewModel;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class RecyclerViewFragmentBinding extends RecyclerViewFragmentBinding2 {
    // Bit mask of the bindings that still have to be applied
    public long mDirtyFlags = -1L;
    public final CyraVio overlay;

    public RecyclerViewFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three tagged slots: 0 is the root frame, 1 the recycler view and 2 the overlay.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private RecyclerViewFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (FrameLayout) bindings[0], (RecyclerView) bindings[1]);
        this.frameContainer.setTag(null);
        this.overlay = (CyraVio) bindings[2];
        this.overlay.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setAdapter(VideoViewModel videoViewModel) {
        updateRegistration(0, videoViewModel);
        this.adapter = videoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * A whole-object change (0) sets bit 1 and property 448 sets bit 2; any other id returns
     * false.
     */
    public final boolean onViewModelChange(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        if (n == 448) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CyraVioData cyraVioData = null;
        VideoViewModel videoViewModel = this.adapter;
        // Mask 7 covers all bits. When there is no model, the overlay still goes through
        // applyItem, with null data.
        long l = 7L & l2;
        if (l != 0L && videoViewModel != null) {
            cyraVioData = videoViewModel.getOverlayData();
        }
        if (l != 0L) {
            CyraVio.applyItem(this.overlay, cyraVioData);
        }
        // Mask 5 leaves out bit 2, so a change to property 448 alone refreshes only the overlay
        // and does not set up the recycler view again.
        if ((l2 & 5L) != 0L && videoViewModel != null) {
            videoViewModel.setupRecyclerView(this.recyclerView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 belongs to both masks, so the first pass applies both the overlay and the
            // recycler setup.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0: {
                return this.onViewModelChange(n2);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = false;
        switch (n) {
            case 832: {
                this.setAdapter((VideoViewModel) object);
                bl = true;
            }
        }
        return bl;
    }
}
