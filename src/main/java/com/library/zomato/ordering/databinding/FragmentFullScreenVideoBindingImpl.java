/*
 * Default variant of the full-screen video binding: it wires a back button, a CyraVio view and two
 * included layouts (video controls and a sticky bar) to the view model. Four observable slots feed
 * onFieldChange, which turns each change into one dirty bit, and setViewModel and invalidateAll
 * set higher bits. executeBindings takes a snapshot of the bits and re-reads the overlay LiveData
 * or the snippet view model only when the bits require it. It applies those values to the views
 * and then runs the pending bindings of both includes. A click on the back button returns through
 * _internalCallbackOnClick and calls the snippet view model's back-press listener.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;
import app.address.listeners.ItemClickListener;
import app.video.binding.VideoAllControlsType1Binding;

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;

public class FragmentFullScreenVideoBindingImpl extends FragmentFullScreenVideoBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root FrameLayout) holds the sticky include at bindings index 5, and slot 1
        // (the collapsing toolbar) holds the video controls include at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_sticky_cta"}, new int[] {5}, new int[] {LayoutIds.layout_sticky_cta});
        sIncludes.setIncludes(1, new String[] {"layout_video_all_controls_type1"}, new int[] {4}, new int[] {LayoutIds.layout_video_all_controls_type1});
        // Views found only by id take slots 6 (coordinator), 7 (app bar) and 8 (recycler), which
        // gives a 9-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.coordinatorLayout, 6);
        sViewsWithIds.put(ViewIds.appBarLayout, 7);
        sViewsWithIds.put(ViewIds.recycler_view, 8);
    }
    public final android.widget.FrameLayout mboundView0;
    public final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    public final android.view.View.OnClickListener mCallback21;

    public FragmentFullScreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentFullScreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is the video controls include, 1 the sticky include, 2 the
        // overlay LiveData and 3 the snippet view model, matching the cases in onFieldChange;
        // ctaButton, ctaTitle and stickyContainer are passed as null in this layout.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.zomato.ui.lib.atom.ZButton) null
            , (com.zomato.ui.lib.atom.ZTextView) null
            , (com.zomato.ui.android.overlay.CyraVio) bindings[3]
            , (com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (LayoutStickyCtaBinding) bindings[5]
            , (VideoAllControlsType1Binding) bindings[4]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.cyraVio.setTag(null);
        setRootTag(root);
        // A single listener, created once, forwards clicks to _internalCallbackOnClick with source
        // id 1; it is attached to the back button only on a full invalidation.
        mCallback21 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-invalidation bit and is part of every mask tested in
                // executeBindings, so it reruns all of this binding's expressions.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their views refresh when executeBindingsOn runs
        // them.
        videoSnippet.invalidateAll();
        stickyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (videoSnippet.hasPendingBindings()) {
            return true;
        }
        if (stickyInclude.hasPendingBindings()) {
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
        // The model itself is not registered for observation; only the overlay LiveData and
        // snippet view model read from it are registered, during executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in both the 0x34 and 0x38 masks, so a new model re-reads both the
            // overlay value and the snippet view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData bound inside the includes be observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        videoSnippet.setLifecycleOwner(lifecycleOwner);
        stickyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoSnippet((VideoAllControlsType1Binding) object, fieldId);
            case 1 :
                return onChangeStickyInclude((LayoutStickyCtaBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOverlayData((androidx.lifecycle.LiveData<com.zomato.ui.android.overlay.CyraVioData>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoSnippetVM((com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoSnippetVM) object, fieldId);
        }
        return false;
    }
    /**
     * The include bits 0x1 and 0x2 appear in none of executeBindings' masks; the includes refresh
     * through executeBindingsOn instead.
     */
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
     * Bit 0x4 limits the next pass to the overlay branch.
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
    /**
     * Bit 0x8 limits the next pass to the back-button visibility branch.
     */
    private boolean onChangeViewModelVideoSnippetVM(com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoSnippetVM ViewModelVideoSnippetVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing the bits under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        int viewModelVideoSnippetVMFullscreenVisibility = 0;
        androidx.lifecycle.LiveData<com.zomato.ui.android.overlay.CyraVioData> viewModelOverlayData = null;
        com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel viewModel = mViewModel;
        com.zomato.ui.android.overlay.CyraVioData viewModelOverlayDataGetValue = null;
        com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoSnippetVM viewModelVideoSnippetVM = null;

        // 0x3c is the union of the overlay mask 0x34 and the snippet mask 0x38, so the read block
        // is skipped when only include bits are set.
        if ((dirtyFlags & 0x3cL) != 0) {


            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.overlayData
                    viewModelOverlayData = ((viewModel != null) ? viewModel.getOverlayLiveData() : null);
                    // Re-registering slot 2 on each read moves the observer to the current
                    // LiveData, or drops it when the model or the LiveData is null; a later
                    // emission then sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelOverlayData);

                    // read viewModel::overlayData.getValue()
                    viewModelOverlayDataGetValue = ((viewModelOverlayData != null) ? viewModelOverlayData.getValue() : null);
            }
            // Example: an overlay-only change leaves 0x4 set; 0x4 & 0x38 is 0, so the snippet view
            // model is not re-read and the back button's visibility is left as it is.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.videoSnippetVM
                    viewModelVideoSnippetVM = ((viewModel != null) ? viewModel.getSnippetVM() : null);
                    updateRegistration(3, viewModelVideoSnippetVM);

                    // read viewModel::videoSnippetVM.getFullscreenVisibility()
                    viewModelVideoSnippetVMFullscreenVisibility = ((viewModelVideoSnippetVM != null) ? viewModelVideoSnippetVM.getFullScreenVisibility() : 0);
            }
        }
        // The listener is attached only on a full invalidation because mCallback21 never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.backButton.setVisibility(viewModelVideoSnippetVMFullscreenVisibility);
        }
        // Runs on bit 0x4, 0x10 or 0x20, the same bits that caused the overlay value above to be
        // read, so applyItem never gets an unread null.
        if ((dirtyFlags & 0x34L) != 0) {

            com.zomato.ui.android.overlay.CyraVio.applyItem(this.cyraVio, viewModelOverlayDataGetValue);
        }
        // The includes rebind after this binding's own views are set.
        executeBindingsOn(videoSnippet);
        executeBindingsOn(stickyInclude);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback21 is the only callback this binding creates.
        com.library.zomato.ordering.fullScreenVideoType1.domain.FullScreenVideoPlayer0ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model or no snippet view model does nothing.
        if (viewModelJavaLangObjectNull) {
            VideoAllControlsType1VM viewModelVideoSnippetVM = viewModel.getSnippetVM();
            if (viewModelVideoSnippetVM != null) {
                viewModelVideoSnippetVM.getBackPressListener().invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
