/*
 * Land variant of the full-screen video binding: it has no back button and no sticky include, and
 * its one binding expression pushes the overlay LiveData's current value into the CyraVio view.
 * The video controls include is invalidated, checked for pending work, given the lifecycle owner
 * and rebound together with this binding. Bits 0x1 and 0x2 mark the include slots, 0x4 an overlay
 * emission, 0x8 a new view model and 0x10 a full invalidation. executeBindings takes a snapshot of
 * the bits and reruns the overlay binding when any of the last three is set.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;
import app.video.binding.VideoAllControlsType1Binding;

public class FragmentFullScreenVideoBindingLandImpl extends FragmentFullScreenVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the root (slot 0) has an include: the video controls at bindings index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_video_all_controls_type1"}, new int[] {2}, new int[] {LayoutIds.layout_video_all_controls_type1});
        // The coordinator, app bar and recycler take slots 3 to 5, and stickyContainer, ctaTitle
        // and ctaButton take slots 6 to 8, all found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.coordinatorLayout, 3);
        sViewsWithIds.put(ViewIds.appBarLayout, 4);
        sViewsWithIds.put(ViewIds.recycler_view, 5);
        sViewsWithIds.put(ViewIds.sticky_container, 6);
        sViewsWithIds.put(ViewIds.ctaTitle, 7);
        sViewsWithIds.put(ViewIds.ctaButton, 8);
    }
    public final android.widget.FrameLayout mboundView0;

    public FragmentFullScreenVideoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFullScreenVideoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the video controls include, 1 the sticky include and 2 the
        // overlay LiveData; backButton and stickyInclude are null in this layout.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.zomato.ui.lib.atom.ZButton) bindings[8]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[7]
            , (com.zomato.ui.android.overlay.CyraVio) bindings[1]
            , (com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (LayoutStickyCtaBinding) null
            , (VideoAllControlsType1Binding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cyraVio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x10, which falls inside the 0x1c mask, so the
                // overlay binding reruns.
                mDirtyFlags = 0x10L;
        }
        // Only the video controls include is invalidated because stickyInclude is null here.
        videoSnippet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoSnippet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 832 is the variable id of viewModel
        if (832 == variableId) {
            setViewModel((com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel viewModel) {
        // As in the default variant, the model itself is not observed; only its overlay LiveData
        // is registered, during executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            // This variant's view-model bit is 0x8, while the default variant uses 0x10, so the
            // two flag layouts must not be mixed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the video controls include gets the owner because stickyInclude is null.
        videoSnippet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no snippet view model slot here, so onFieldChange has no case 3.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoSnippet((VideoAllControlsType1Binding) object, fieldId);
            case 1 :
                return onChangeStickyInclude((LayoutStickyCtaBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOverlayData((androidx.lifecycle.LiveData<com.zomato.ui.android.overlay.CyraVioData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoSnippet(VideoAllControlsType1Binding VideoSnippet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickyInclude(LayoutStickyCtaBinding StickyInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An overlay emission sets 0x4, which on its own passes the 0x1c mask.
     */
    private boolean onChangeViewModelOverlayData(androidx.lifecycle.LiveData<com.zomato.ui.android.overlay.CyraVioData> ViewModelOverlayData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing the bits under the lock lets changes that arrive during this pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zomato.ui.android.overlay.CyraVioData> viewModelOverlayData = null;
        com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel viewModel = mViewModel;
        com.zomato.ui.android.overlay.CyraVioData viewModelOverlayDataGetValue = null;

        // Example: a new view model sets 0x8, and 0x8 & 0x1c is nonzero, so the overlay LiveData
        // is re-read and re-registered; bit 0x1 or 0x2 alone gives 0 and skips it.
        if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.overlayData
                    viewModelOverlayData = ((viewModel != null) ? viewModel.getOverlayLiveData() : null);
                    // Moves the slot-2 observer to the current LiveData, or drops it when the
                    // model or the LiveData is null.
                    updateLiveDataRegistration(2, viewModelOverlayData);

                    // read viewModel::overlayData.getValue()
                    viewModelOverlayDataGetValue = ((viewModelOverlayData != null) ? viewModelOverlayData.getValue() : null);
        }
        // The same mask guards applying the value, so applyItem runs only after the value was
        // freshly read.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zomato.ui.android.overlay.CyraVio.applyItem(this.cyraVio, viewModelOverlayDataGetValue);
        }
        // The include's pending bindings run after the overlay is applied.
        executeBindingsOn(videoSnippet);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
