/*
 * Binds the full-screen video player layout to a FullScreenVideoPlayer1VM, and to the included
 * base video layout, through a bitmask of dirty flags. Setters and observable field callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits and writes only
 * the views whose masks overlap them. One view model instance is observed in three registration
 * slots: as itself, as its controls view model and as its base video view model. Clicks on the
 * play button and the full-screen button arrive through two ItemClickListener instances and are
 * sent to view model actions in _internalCallbackOnClick.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.view.ids.ViewIds;
import app.address.listeners.ItemClickListener;
import app.ui.lib.core.UiLayoutIds;
import app.video.binding.LayoutVideoBaseBinding;

import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1VM;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar;

/**
 * Implementing ItemClickCallback lets the two listeners built in the constructor call back into
 * _internalCallbackOnClick with their source id.
 */
public class LayoutFullScreenVideoPlayer1BindingImpl extends LayoutFullScreenVideoPlayer1Binding implements ItemClickListener.ItemClickCallback {

    /**
     * Holds twenty view slots; slot 0 (the root) contains the layout_video_base include, placed at
     * binding index 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to binding indexes 10 to 19 for views found only by id, with no binding
     * expression of their own.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Source id 1; set on exoPlay and sent to the play/pause branch of _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback8;
    /**
     * Source id 2; set on fullScreenButton and sent to the full-screen toggle.
     */
    public final View.OnClickListener mCallback9;
    /**
     * Bit map: 0x1 controls view model, 0x2 base video view model, 0x4 view model, 0x8 included
     * layout, 0x10 current time, 0x20 total time, 0x40 chapter markers, 0x80 seekbar listener,
     * 0x100 full-screen visibility, 0x200 controls visibility, 0x400 play controls visibility,
     * 0x800 seekbar visibility, 0x2000 full invalidate. The starting value of -1 marks everything
     * dirty until the constructor's invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"layout_video_base"}, new int[] {9}, new int[] {UiLayoutIds.layout_video_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topGradient, 10);
        sViewsWithIds.put(ViewIds.crossButton, 11);
        sViewsWithIds.put(ViewIds.shareButton, 12);
        sViewsWithIds.put(ViewIds.rewindIcon, 13);
        sViewsWithIds.put(ViewIds.forwardIcon, 14);
        sViewsWithIds.put(ViewIds.bottomGradient, 15);
        sViewsWithIds.put(ViewIds.videoTitleX, 16);
        sViewsWithIds.put(ViewIds.videoDescriptionX, 17);
        sViewsWithIds.put(ViewIds.browseButtonX, 18);
        sViewsWithIds.put(ViewIds.overlay, 19);
    }
    
    public LayoutFullScreenVideoPlayer1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the twenty views under root and fills the bindings array that the other
        // constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutFullScreenVideoPlayer1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable registration slots (0 to 3), matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[15]
            , (com.zomato.ui.lib.atom.ZButton) bindings[18]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[11]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[4]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[14]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[8]
            , (app.video.binding.LayoutVideoBaseBinding) bindings[9]
            , (com.zomato.ui.android.overlay.CyraVio) bindings[19]
            , (android.view.View) bindings[3]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[13]
            , (com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar) bindings[7]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[5]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[12]
            , (android.view.View) bindings[10]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[6]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[16]
            );
        // Clears the tags that were used to locate these views during mapping, so the views carry
        // no stale tag.
        this.controlsShowHideTouchView.setTag(null);
        this.controlsViewGroup.setTag(null);
        this.exoPlay.setTag(null);
        this.fullScreenButton.setTag(null);
        this.pausePlayRewindForward.setTag(null);
        this.seekBar.setTag(null);
        this.seekbarTime.setTag(null);
        this.totalTime.setTag(null);
        this.videoSnippetParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ItemClickListener(this, 1);
        mCallback9 = new ItemClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click listeners gated on 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8192 is 0x2000, the bit that every setter mask in executeBindings includes, so a
                // full invalidate rewrites every view.
                mDirtyFlags = 8192L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        layoutVideoBaseIncludeId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the included binding even when this binding's own flags are
        // clear.
        if (layoutVideoBaseIncludeId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 833 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (833 == variableId) {
            setViewModelX((FullScreenVideoPlayer1VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelX(FullScreenVideoPlayer1VM ViewModelX) {
        // Slot 2 observes the new view model in place of the previous one, so field changes reach
        // onChangeViewModelX.
        updateRegistration(2, ViewModelX);
        this.mViewModelX = ViewModelX;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(833);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutVideoBaseIncludeId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a bit was set and a rebind is needed; an
        // unknown slot or field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoAllControlsType1VMViewModelX((com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM) object, fieldId);
            case 1 :
                return onChangeBaseVideoVMViewModelX((com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM) object, fieldId);
            case 2 :
                return onChangeViewModelX((FullScreenVideoPlayer1VM) object, fieldId);
            case 3 :
                return onChangeLayoutVideoBaseIncludeId((app.video.binding.LayoutVideoBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a change to the whole object; the other ids each set one bit (605→0x10,
     * 798→0x20, 376→0x40, 604→0x80, 235→0x100), and that bit gates one derived value in
     * executeBindings.
     */
    private boolean onChangeVideoAllControlsType1VMViewModelX(com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM VideoAllControlsType1VM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 605) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 798) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 604) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseVideoVMViewModelX(com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM BaseVideoVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ids 136 and 189 both set 0x200, so a change to either one refreshes the controls
     * visibility.
     */
    private boolean onChangeViewModelX(FullScreenVideoPlayer1VM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 483) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 606) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 covers the included layout, whose whole-object change sets 0x8.
     */
    private boolean onChangeLayoutVideoBaseIncludeId(app.video.binding.LayoutVideoBaseBinding LayoutVideoBaseIncludeId, int fieldId) {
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
            // Flags are read and cleared together under the lock, so a change that arrives while
            // views are being written stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullScreenVideoPlayer1VM viewModel = mViewModelX;
        int seekbarVisibility;
        com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM allControls;
        java.lang.String totalTimeText;
        int fullScreenButtonVisibility;
        com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM baseVideoVM;
        View.OnTouchListener playPauseTouchListener;
        int playButtonVisibility;
        com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar.MarkerData markerData;
        int controlsVisibility;
        java.lang.String currentTime;
        com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar.SeekbarData seekbarData;
        View.OnTouchListener controlsTouchListener;

        // Any bit other than 0x8 needs values recomputed; 0x8 on its own recomputes nothing here,
        // because the include is rebound by executeBindingsOn at the end.
        if ((dirtyFlags & 0x3ff7L) != 0) {
            seekbarVisibility = (dirtyFlags & 0x2804L) != 0 && viewModel != null ? viewModel.getSeekbarVisibility() : 0;
            // 0x21f5 is the union of the masks of every value read from the controls view model
            // (0x1, 0x4, 0x10 to 0x100, 0x2000).
            if ((dirtyFlags & 0x21f5L) != 0) {
                // the view model is also observed as its controls view model
                allControls = viewModel;
                // Registration is renewed on every pass that reaches this branch, so slot 0
                // follows whatever mViewModelX is now.
                updateRegistration(0, allControls);
                // Each value is fetched only under its own mask; a value left null here is never
                // written, because its setter below checks the same mask.
                markerData = (dirtyFlags & 0x2045L) != 0 && allControls != null ? allControls.getChapterMarkers() : null;
                seekbarData = (dirtyFlags & 0x2085L) != 0 && allControls != null ? allControls.getSeekbarListener() : null;
                totalTimeText = (dirtyFlags & 0x2025L) != 0 && allControls != null ? allControls.getTotalTimeText() : null;
                fullScreenButtonVisibility = (dirtyFlags & 0x2105L) != 0 && allControls != null ? allControls.getFullScreenVisibility() : 0;
                currentTime = (dirtyFlags & 0x2015L) != 0 && allControls != null ? allControls.getCurrentTimeText() : null;
            } else {
                // No controls value is dirty, so these placeholders are skipped by every guarded
                // setter.
                allControls = null;
                currentTime = null;
                totalTimeText = null;
                fullScreenButtonVisibility = 0;
                markerData = null;
                seekbarData = null;
            }
            // Gated by 0x200 or the view model bit, so a change to field 136 or 189 lands here.
            controlsVisibility = (dirtyFlags & 0x2204L) != 0 && viewModel != null ? viewModel.getControlsVisibility() : 0;
            if ((dirtyFlags & 0x2006L) != 0) {
                // the view model is also observed as the base video view model
                baseVideoVM = viewModel;
                updateRegistration(1, baseVideoVM);
            } else {
                baseVideoVM = null;
            }
            // Touch listeners are gated by 0x2000 and 0x4 only, so they are re-read only when the
            // view model object itself is replaced or changes as a whole.
            if ((dirtyFlags & 0x2004L) != 0 && viewModel != null) {
                controlsTouchListener = viewModel.controlsTouchListener;
                playPauseTouchListener = viewModel.getOverlayTouchListener();
            } else {
                playPauseTouchListener = null;
                controlsTouchListener = null;
            }
            if ((dirtyFlags & 0x2404L) != 0 && viewModel != null) {
                playButtonVisibility = viewModel.getPlayControlsVisibility();
            } else {
                playButtonVisibility = 0;
            }
        } else {
            playButtonVisibility = 0;
            playPauseTouchListener = null;
            markerData = null;
            seekbarVisibility = 0;
            allControls = null;
            seekbarData = null;
            currentTime = null;
            totalTimeText = null;
            fullScreenButtonVisibility = 0;
            baseVideoVM = null;
            controlsVisibility = 0;
            controlsTouchListener = null;
        }

        if ((dirtyFlags & 0x2004L) != 0) {
            this.controlsShowHideTouchView.setOnTouchListener(controlsTouchListener);
            this.pausePlayRewindForward.setOnTouchListener(playPauseTouchListener);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            this.controlsViewGroup.setVisibility(controlsVisibility);
        }
        // The click listeners are fixed objects, so they are attached only on a full invalidate
        // and not on every view model change.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.exoPlay.setOnClickListener(mCallback8);
            this.fullScreenButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            this.exoPlay.setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 0x2105L) != 0) {
            this.fullScreenButton.setVisibility(fullScreenButtonVisibility);
        }
        // Passing a null view model to the include clears it when mViewModelX is set to null.
        if ((dirtyFlags & 0x2006L) != 0) {
            this.layoutVideoBaseIncludeId.setViewModel(baseVideoVM);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            this.seekBar.setVisibility(seekbarVisibility);
        }
        if ((dirtyFlags & 0x2045L) != 0) {
            this.seekBar.setMarkerData(markerData);
        }
        // The controls view model itself is the scrub handler, refreshed when slot 0, the view
        // model or 0x2000 changes.
        if ((dirtyFlags & 0x2005L) != 0) {
            this.seekBar.setScrubInteraction(allControls);
        }
        if ((dirtyFlags & 0x2085L) != 0) {
            this.seekBar.setSeekbarData(seekbarData);
        }
        // Example: field 605 fires alone, giving dirtyFlags 0x10; this passes 0x3ff7, 0x21f5 and
        // 0x2015, so only seekbarTime is rewritten while every other setter is skipped.
        if ((dirtyFlags & 0x2015L) != 0) {
            TextViewBindingAdapter.setText(this.seekbarTime, currentTime);
        }
        if ((dirtyFlags & 0x2025L) != 0) {
            TextViewBindingAdapter.setText(this.totalTime, totalTimeText);
        }
        // Runs on each pass so that the included layout writes any changes it has pending.
        ViewDataBinding.executeBindingsOn(layoutVideoBaseIncludeId);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so both branches act on the view model in place when the click
        // arrived.
        NonContainerVideoAllControlsType1VM viewModel = mViewModelX;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Toggles playback: pause when video data exists and is playing, otherwise
                    // play, which also covers null video data.
                    if (viewModel.getVideoData() != null && viewModel.getVideoData().isPlaying()) viewModel.onPauseClicked(); else viewModel.onPlayClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Nothing happens when no view model is set, and any source id other than 1 or
                    // 2 is ignored.
                    viewModel.onFullScreenToggled();
                }
                break;
            }
        }
    }
}
