/*
 * Binds a VideoViewModel to a small layout of a frame, a video container and an overlay. setVm,
 * invalidateAll and onViewModelChanged set bits in dirtyFlags. executeBindings clears them and,
 * depending on which bits were set, re-applies the overlay data or repeats the video container
 * setup.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.adapter.VideoViewModel;

public class VideoOverlayBinding extends VideoOverlayBaseBinding  {

    // views
    public final com.zomato.ui.android.overlay.CyraVio overlay;

    /**
     * Bits: 0x1 view model replaced or whole-object change, 0x2 property 448, 0x4 full invalidate;
     * -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public VideoOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // Three views, no includes and no id lookup, so indexes 0 to 2 all come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private VideoOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the view model; index 0 becomes the frame container and index 1
        // the video container.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container) bindings[1]
            );
        this.overlay = (com.zomato.ui.android.overlay.CyraVio) bindings[2];
        this.overlay.setTag(null);
        this.container.setTag(null);
        this.videoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 832 is the only variable id accepted; anything else returns false.
        if (832 == variableId) {
            setVm((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(VideoViewModel viewModel) {
        // Observing the model in slot 0 routes its property changes to onFieldChange.
        updateRegistration(0, viewModel);
        this.vm = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                VideoViewModel viewModel = (VideoViewModel) object;
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Property 448 sets only 0x2, which re-applies the overlay but does not repeat the container
     * setup.
     */
    public final boolean onViewModelChanged(int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 448) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zomato.ui.android.overlay.CyraVioData viewModelOverlayData = null;
        VideoViewModel viewModel = vm;

        if ((dirtyFlags & 0x7L) != 0) {



                // Mask 0x7 covers every bit, so any recorded change rereads the overlay data; with
                // a null model it stays null and applyItem receives null.
                if (viewModel != null) {
                    // read viewModel.overlayData
                    viewModelOverlayData = viewModel.getOverlayData();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zomato.ui.android.overlay.CyraVio.applyItem(this.overlay, viewModelOverlayData);
        }
        // 0x5 is model replaced or full invalidate; the container is set up again each time, and a
        // null model here skips the setup.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                viewModel.setupRecyclerView(this.videoContainer);
            }
        }
    }

}
