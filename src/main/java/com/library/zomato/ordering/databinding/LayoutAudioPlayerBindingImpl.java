/*
 * Binds an audio player row to AudioPlayerViewModel2: three LiveData values on the view model
 * drive the elapsed-time text, the seek bar's maximum and visibility, the play/pause icon and a
 * "saved" label. Setting the view model, or a change in one of its LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock. It re-reads and re-registers only the LiveData whose own bit, the view-model bit or the
 * full-refresh bit is set, and writes only the views that depend on them. LiveData changes reach
 * onFieldChange only after executeBindings has registered them, so the first pass must run before
 * any change can be seen.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.zomato.ordering.R;
import address.viewmodel.AudioPlayerViewModel2;

public class LayoutAudioPlayerBindingImpl extends LayoutAudioPlayerBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id rather than by binding tag; here that is only the delete
     * button, which goes into slot 5 of the six-slot bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_audio_delete_button, 5);
    }

    public LayoutAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a six-element array; the slot indexes
        // must match the casts in the other constructor.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    public LayoutAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields: audioTime, maxAudioTime and playerState,
        // which are ids 0 to 2 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.zomato.ui.lib.atom.ZTextView) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[5]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[1]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[2]
            );
        // Clears the binding tags once mapBindings has used them to locate the views.
        this.audioPlayingTime.setTag(null);
        this.audioSeekbar.setTag(null);
        this.layoutAudioPlayerRoot.setTag(null);
        this.locationAudioPlayButton.setTag(null);
        this.locationAudioSavedTv.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is assigned rather than ORed because every read
                // mask in executeBindings (0x19, 0x1a, 0x1c) contains it, so all three groups
                // rerun anyway.
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only variable id 835, the same id notifyPropertyChanged uses in setViewmodel; any
     * other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (835 == variableId) {
            setViewmodel((AudioPlayerViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AudioPlayerViewModel2 Viewmodel) {
        // The field is set before the flag so the next rebind reads the new model. Bit 0x8 is in
        // all three read masks, so swapping the model re-reads and re-registers all three
        // LiveData.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration; an unknown id returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAudioTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMaxAudioTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelPlayerState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit (audioTime 0x1, maxAudioTime 0x2, playerState 0x4), and
     * only for fieldId 0; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewmodelAudioTime(androidx.lifecycle.LiveData<java.lang.String> ViewmodelAudioTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMaxAudioTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelMaxAudioTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlayerState(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelPlayerState, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAudioTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelMaxAudioTime = null;
        int viewmodelMaxAudioTimeGetValue = 0;
        android.content.res.Resources locationAudioPlayButtonAndroidRes = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelAudioTime = null;
        java.lang.String locationAudioPlayButtonAndroidStringIcon_font_mer_pauseLocationAudioPlayButtonAndroidStringIcon_font_play = null;
        int viewmodelPlayerState99ViewVISIBLEViewGONE = 0;
        boolean viewmodelPlayerStateInt1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelPlayerState = null;
        int viewmodelPlayerStateGetValue = 0;
        boolean viewmodelPlayerStateInt99 = false;
        AudioPlayerViewModel2 viewmodel = mViewmodel;
        int viewmodelPlayerState99ViewGONEViewVISIBLE = 0;

        // 0x1f is any of the five input bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the audioTime bit, the view-model bit and the full bit. For example, a
            // change in maxAudioTime alone sets only 0x2, so only the 0x1a block and its setMax
            // write run.
            if ((dirtyFlags & 0x19L) != 0) {

                if(viewmodel != null) {
                    // read viewmodel.getAudioTime()
                    viewmodelAudioTime = viewmodel.getAudioTime();
                }
                // When the view model is null, this registers null, which drops any previous
                // observer on slot 0; the text then becomes null.
                updateLiveDataRegistration(0, viewmodelAudioTime);


                    // read viewmodel.audioTime.getValue()
                    viewmodelAudioTimeGetValue = viewmodelAudioTime != null ? viewmodelAudioTime.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if(viewmodel != null) {
                    // read viewmodel.getMaxAudioTime()
                    viewmodelMaxAudioTime = viewmodel.getMaxAudioTime();
                }
                updateLiveDataRegistration(1, viewmodelMaxAudioTime);


                    // read viewmodel.maxAudioTime.getValue()
                    viewmodelMaxAudioTimeGetValue = ViewDataBinding.safeUnbox(viewmodelMaxAudioTime != null ? viewmodelMaxAudioTime.getValue() : null);
            }
            // Worked values: playerState 99 hides the seek bar, shows the saved label and picks
            // the play icon. A value of 1 picks the pause icon, shows the seek bar and hides the
            // label. A null value unboxes to 0, which matches neither, so the result is the play
            // icon, a visible seek bar and a hidden label.
            if ((dirtyFlags & 0x1cL) != 0) {

                if(viewmodel != null) {
                    // read viewmodel.getPlayerState()
                    viewmodelPlayerState = viewmodel.getPlayerState();
                }
                updateLiveDataRegistration(2, viewmodelPlayerState);


                    // read viewmodel.playerState.getValue()
                    viewmodelPlayerStateGetValue = ViewDataBinding.safeUnbox(viewmodelPlayerState != null ? viewmodelPlayerState.getValue() : null);
                    // read viewmodel.playerState == 99
                    viewmodelPlayerStateInt99 = (viewmodelPlayerStateGetValue) == (99);
                    // read viewmodel.playerState == 1
                    viewmodelPlayerStateInt1 = (viewmodelPlayerStateGetValue) == (1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelPlayerStateInt99) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelPlayerStateInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewmodel.playerState == 99 ? View.GONE : View.VISIBLE
                viewmodelPlayerState99ViewGONEViewVISIBLE = (viewmodelPlayerStateInt99) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read viewmodel.playerState == 99 ? View.VISIBLE : View.GONE
                viewmodelPlayerState99ViewVISIBLEViewGONE = (viewmodelPlayerStateInt99) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                    // read locationAudioPlayButton.getResources()
                    locationAudioPlayButtonAndroidRes = locationAudioPlayButton.getResources();
                    // read viewmodel.playerState == 1 ? @string/icon_font_mer_pause : @string/icon_font_play
                    locationAudioPlayButtonAndroidStringIcon_font_mer_pauseLocationAudioPlayButtonAndroidStringIcon_font_play = viewmodelPlayerStateInt1 ? locationAudioPlayButtonAndroidRes.getString(R.string.icon_font_mer_pause) : locationAudioPlayButtonAndroidRes.getString(R.string.icon_font_play);
            }
        }
        // Each write uses the same mask as the read above it. A skipped block leaves its local at
        // the default value, so a looser guard would blank the view.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.audioPlayingTime, viewmodelAudioTimeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.audioSeekbar.setMax(viewmodelMaxAudioTimeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The seek bar and the saved label are always opposite: whichever one playerState 99
            // selects is shown and the other is GONE.
            this.audioSeekbar.setVisibility(viewmodelPlayerState99ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.locationAudioPlayButton, locationAudioPlayButtonAndroidStringIcon_font_mer_pauseLocationAudioPlayButtonAndroidStringIcon_font_play);
            this.locationAudioSavedTv.setVisibility(viewmodelPlayerState99ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.audioTime
        flag 1 (0x2L): viewmodel.maxAudioTime
        flag 2 (0x4L): viewmodel.playerState
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.playerState != 99
        flag 6 (0x40L): viewmodel.playerState == 99
        flag 7 (0x80L): viewmodel.playerState != 99
        flag 8 (0x100L): viewmodel.playerState == 99
        flag 9 (0x200L): viewmodel.playerState != 1
        flag 10 (0x400L): viewmodel.playerState == 1
    flag mapping end*/
}
