/*
 * Implements the location-audio binding by turning one integer recording state into view
 * visibilities. It keeps the recording time text in sync and passes the player model into an
 * included audio-player binding. Setters and LiveData callbacks set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, reads the current LiveData values, applies only
 * the affected views, then runs the included binding. Bits: 1 state changed, 2 time changed, 4
 * player model set, 8 recording model set, 16 full refresh. The masks are 25 (1|8|16) for state,
 * 26 (2|8|16) for time and 20 (4|16) for the player model.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import address.viewmodel.AudioPlayerViewModel2;
import address.viewmodel.RecordingView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.library.zomato.ordering.R;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutLocationAudioBindingImpl extends LayoutLocationAudioBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final FrameLayout mboundView1;
    public final LayoutAudioPlayerBinding mboundView11;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        // Slot 1 (the FrameLayout) hosts an include of layout_audio_player, and its binding lands
        // in slot 9 of the views array.
        includedLayouts.setIncludes(1, new String[]{"layout_audio_player"}, new int[]{9}, new int[]{R.layout.layout_audio_player});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only these four views are found by id; the other slots come from tagged views in the
        // layout.
        sparseIntArray.put(R.id.location_audio_header, 10);
        sViewsWithIds.put(R.id.location_audio_subtitle, 11);
        sViewsWithIds.put(R.id.location_audio_instruction_subtitle2, 12);
        sViewsWithIds.put(R.id.location_audio_instruction_subtitle3, 13);
    }

    public LayoutLocationAudioBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private boolean onChangeLocationaudiovmCurrentAudioState(LiveData<Integer> liveData, int i) {
        // Only the whole-value notification (property id 0) marks the state dirty; other ids are
        // reported as unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects the state-dependent visibility block on the next executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLocationaudiovmRecordingTime(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects only the recordingTime text update.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int i;
        boolean z;
        boolean z2;
        boolean z3;
        int i3;
        long j;
        int i5;
        String str;
        int i7;
        long j3;
        LiveData<Integer> liveData2;
        // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits
        // and trigger another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AudioPlayerViewModel2 audioPlayerViewModel2 = this.mAudioplayervm;
        RecordingView recordingView = this.mLocationaudiovm;
        int i14 = 0;
        if ((j & 27) != 0) {
            if ((j & 25) != 0) {
                if (recordingView != null) {
                    liveData2 = recordingView.getRecordingState();
                } else {
                    liveData2 = null;
                }
                // Re-registers the observer at local field 0 each time, so swapping the
                // RecordingView also swaps which LiveData is watched.
                updateLiveDataRegistration(0, liveData2);
                // safeUnbox turns a null LiveData or a null value into 0, so a missing model is
                // treated like state 0.
                int safeUnbox = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
                z = safeUnbox == 0;
                z3 = safeUnbox == 1;
                if ((j & 25) != 0) {
                    if (z) {
                        j3 = j | 256 | 16384 | 65536;
                    } else {
                        j3 = j | 128 | 8192 | 32768;
                    }
                    j = j3;
                }
                if ((j & 25) != 0) {
                    j = z3 ? j | 4096 : j | 2048;
                }
                // Example for state 0: the record text is hidden (8), the right icon and
                // mboundView3 are shown (0), and the left icon and time are hidden (8). For state
                // 1 the text, left icon and time show and the right icon hides. For state 2 all
                // three of those stay hidden except the text.
                if (z) {
                    i14 = 8;
                } else {
                    i14 = 0;
                }
                if (z) {
                    i7 = 0;
                } else {
                    i7 = 8;
                }
                if (!z3) {
                    i5 = 8;
                } else {
                    i5 = 0;
                }
            } else {
                z3 = false;
                i7 = 0;
                i5 = 0;
                z = false;
            }
            // Only reads the time when the time, the model or a full refresh is dirty; otherwise
            // str stays null and is not applied.
            if ((j & 26) != 0) {
                LiveData<String> liveData;
                if (recordingView != null) {
                    liveData = recordingView.getRecordingTime();
                } else {
                    liveData = null;
                }
                // Local field 1 routes time changes to onChangeLocationaudiovmRecordingTime via
                // onFieldChange.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    str = liveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            i5 = 0;
            z = false;
            z3 = false;
            i7 = 0;
        }
        if ((j & 25) != 0) {
            // states 0 and 1 show the record button; any other state shows the audio player instead
            z2 = z || z3;
            if (z2) {
                j |= 64 | 1024;
            } else {
                j |= 32 | 512;
            }
            // Example: for state 2, z2 is false, so the player root becomes visible (0) while
            // mboundView2 and recordButton become GONE (8).
            i = z2 ? 8 : 0;
            i3 = z2 ? 0 : 8;
        } else {
            i = 0;
            i3 = 0;
        }
        // The visibilities are written only when state-related bits are dirty, so a time-only
        // change leaves them untouched.
        if ((25 & j) != 0) {
            this.mboundView11.getRoot().setVisibility(i);
            this.mboundView2.setVisibility(i3);
            this.mboundView3.setVisibility(i7);
            this.recordButton.setVisibility(i3);
            this.recordButtonLeftIcon.setVisibility(i5);
            this.recordButtonRightIcon.setVisibility(i7);
            this.recordButtonText.setVisibility(i14);
            this.recordingTime.setVisibility(i5);
        }
        if ((j & 20) != 0) {
            // The player model is pushed only when it was set or on a full refresh.
            this.mboundView11.setViewmodel(audioPlayerViewModel2);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.recordingTime, str);
        }
        // Runs the included binding in the same frame, so its views are current when this pass
        // ends.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included player binding also counts, even if this binding is clean.
        return this.mboundView11.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask, so a full refresh rewrites all views. The included
            // binding is invalidated too.
            this.mDirtyFlags = 16L;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids match the updateLiveDataRegistration slots: 0 is the recording state and 1 is
        // the recording time.
        if (i == 0) {
            return onChangeLocationaudiovmCurrentAudioState((LiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeLocationaudiovmRecordingTime((LiveData) obj, i2);
    }

    @Override // com.library.zomato.ordering.databinding.LayoutLocationAudioBinding
    public void setAudioplayervm(AudioPlayerViewModel2 audioPlayerViewModel2) {
        this.mAudioplayervm = audioPlayerViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // The id passed here is the same one setVariable accepts for this model.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that its own LiveData observers follow the
        // lifecycle.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.library.zomato.ordering.databinding.LayoutLocationAudioBinding
    public void setLocationaudiovm(RecordingView recordingView) {
        this.mLocationaudiovm = recordingView;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Unknown ids return false so that callers can tell the variable does not belong to this
        // layout.
        if (25 == i) {
            setAudioplayervm((AudioPlayerViewModel2) obj);
        } else if (364 != i) {
            return false;
        } else {
            setLocationaudiovm((RecordingView) obj);
        }
        return true;
    }

    public LayoutLocationAudioBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed LiveData fields (slots 0 and 1). Slots 4 to 8 come from
        // tagged views rather than ids.
        super(dataBindingComponent, view, 2, (ZTextView) objArr[10], (ZTextView) objArr[12], (ZTextView) objArr[13], (ZTextView) objArr[11], (ConstraintLayout) objArr[4], (ZIconFontTextView) objArr[5], (ZIconFontTextView) objArr[8], (ZTextView) objArr[7], (ZTextView) objArr[6]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[1];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        LayoutAudioPlayerBinding layoutAudioPlayerBinding = (LayoutAudioPlayerBinding) objArr[9];
        this.mboundView11 = layoutAudioPlayerBinding;
        // Registers the included binding as a child so that lifecycle owner and rebind requests
        // reach it.
        setContainedBinding(layoutAudioPlayerBinding);
        LinearLayout linearLayout2 = (LinearLayout) objArr[2];
        this.mboundView2 = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[3];
        this.mboundView3 = linearLayout3;
        linearLayout3.setTag(null);
        this.recordButton.setTag(null);
        this.recordButtonLeftIcon.setTag(null);
        this.recordButtonRightIcon.setTag(null);
        this.recordButtonText.setTag(null);
        this.recordingTime.setTag(null);
        setRootTag(view);
        // The constructor sets all flags to -1, and invalidateAll then narrows them to 16, so the
        // first pass binds everything.
        invalidateAll();
    }
}
