/*
 * Binds a VideoControlsViewModel to a rail item's controls overlay and to the included base video
 * layout. onFieldChange routes registration slots 0, 1 and 2 to updateBaseVmFlags,
 * updateVideoPlayerFlags and updateControlsFlags, each of which sets bits of mDirtyFlags.
 * executeBindings takes and clears those bits, then applies touch listeners, background, padding,
 * visibilities, click listeners and the sound icon text. It passes the same view model to the
 * nested binding and runs that binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the nested binding.
 */
package app.video.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;

import app.LayoutIds;
import app.ResourceIds;
import app.callback.ForwardingClickListener;
import app.video.viewmodel.VideoControlsViewModel;

public class LayoutVideoSelectiveControlsRailItemBinding extends VideoControlsBinding implements ForwardingClickListener.ClickCallback {
    /**
     * Click listeners with callback ids 1, 2 and 3, attached to play/pause, full screen and mute,
     * and dispatched in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback116;
    public final View.OnClickListener mCallback117;
    public final View.OnClickListener mCallback118;
    /**
     * Flag bits: 0x1 a slot 0 change, 0x2 a nested binding change, 0x4 view model replaced or
     * property 0, 0x8 to 0x80 single properties, 0x200 a full rebind. Each access is inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Sized for the 13 binding slots. The static block records the base video layout as included
     * at slot 7 inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoControlsViewModel videoControlsViewModel = this.controlsViewModel;
        int muteButtonVisibility;
        int playPauseVisibility;
        int rootPadding;
        int backgroundColor;
        int controlsVisibility;
        int fullScreenButtonVisibility;
        View.OnTouchListener onTouchListener;
        View.OnTouchListener onTouchListener2;
        VideoControlsViewModel registeredViewModel;
        String soundIconText;
        // 0x3fd is every bit except 0x2. A change reported only by the nested binding therefore
        // recomputes nothing here; that binding catches up in executeBindingsOn at the end.
        if ((0x3fdL & j) != 0L) {
            muteButtonVisibility = (j & 0x284L) != 0L && videoControlsViewModel != null ? videoControlsViewModel.getMuteButtonVisibility() : 0;
            playPauseVisibility = (j & 0x214L) != 0L && videoControlsViewModel != null ? videoControlsViewModel.getPlayPauseVisibility() : 0;
            // Mask 0x204 holds only view-model replacement or property 0 and the full rebind.
            // Padding, background and both touch listeners are refreshed only in those cases,
            // never on a single property change.
            if ((j & 0x204L) != 0L && videoControlsViewModel != null) {
                rootPadding = videoControlsViewModel.getRootPadding();
                backgroundColor = videoControlsViewModel.getBackgroundColor();
                onTouchListener = videoControlsViewModel.controlsTouchListener;
                onTouchListener2 = videoControlsViewModel.getOverlayTouchListener();
            } else {
                onTouchListener = null;
                onTouchListener2 = null;
                rootPadding = 0;
                backgroundColor = 0;
            }
            // Mask 0x20c adds bit 0x8, which both property 136 and property 189 set.
            controlsVisibility = (j & 0x20cL) != 0L && videoControlsViewModel != null ? videoControlsViewModel.getControlsVisibility() : 0;
            // Under mask 0x205 the same view model is also registered at slot 0. A property-0
            // change there sets 0x1 and reruns this step and the nested setViewModel below.
            if ((j & 0x205L) != 0L) {
                registeredViewModel = videoControlsViewModel;
                updateRegistration(0, registeredViewModel);
            } else {
                registeredViewModel = null;
            }
            // Each of the remaining masks selects one control: 0x224 (property 235), 0x244
            // (property 395), 0x284 (property 396) and 0x214 (property 483).
            fullScreenButtonVisibility = (j & 0x224L) != 0L && videoControlsViewModel != null ? videoControlsViewModel.getFullScreenButtonVisibility() : 0;
            soundIconText = (j & 0x244L) != 0L && videoControlsViewModel != null ? videoControlsViewModel.getSoundIconText() : null;
        } else {
            registeredViewModel = null;
            onTouchListener = null;
            onTouchListener2 = null;
            soundIconText = null;
            controlsVisibility = 0;
            fullScreenButtonVisibility = 0;
            playPauseVisibility = 0;
            rootPadding = 0;
            muteButtonVisibility = 0;
            backgroundColor = 0;
        }
        if ((j & 0x204L) != 0L) {
            this.touchAreaView.setOnTouchListener(onTouchListener);
            this.touchOverlayView.setOnTouchListener(onTouchListener2);
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            b3.l.q.d_2.c(this.rootLayout, rootPadding);
        }
        if ((j & 0x20cL) != 0L) {
            this.controlsContainer.setVisibility(controlsVisibility);
        }
        // Listeners are attached only on a full rebind (0x200). They read the view model at click
        // time, so replacing the model needs no reattachment.
        if ((j & 0x200L) != 0L) {
            this.playPauseButton.setOnClickListener(this.mCallback116);
            this.fullScreenButton.setOnClickListener(this.mCallback117);
            this.muteButton.setOnClickListener(this.mCallback118);
        }
        if ((j & 0x214L) != 0L) {
            this.playPauseButton.setVisibility(playPauseVisibility);
        }
        if ((j & 0x224L) != 0L) {
            this.fullScreenButton.setVisibility(fullScreenButtonVisibility);
        }
        if ((j & 0x205L) != 0L) {
            // The nested binding receives the controls view model as its BaseVideoVM, or null when
            // none is bound.
            this.videoPlayerBinding.setViewModel(registeredViewModel);
        }
        if ((j & 0x244L) != 0L) {
            b3.l.q.c.b(this.muteButton, soundIconText);
        }
        if ((j & 0x284L) != 0L) {
            this.muteButton.setVisibility(muteButtonVisibility);
        }
        // Runs on every pass and last, so in this same pass the nested binding applies the model
        // just set along with its own pending changes.
        ViewDataBinding.executeBindingsOn(this.videoPlayerBinding);
    }

    /**
     * Property ids observed on the controls view model at slot 2; unknown ids return false.
     */
    public final boolean updateControlsFlags(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 136) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 189) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 483) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 235) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 395) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i != 396) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * Bit 0x2 belongs to no apply mask. It only makes the binding report pending work, and the
     * pass that follows still reaches executeBindingsOn.
     */
    public final boolean updateVideoPlayerFlags(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0 holds the controls view model registered in executeBindings. Its property-0 change
     * sets 0x1.
     */
    public final boolean updateBaseVmFlags(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reports pending work when this binding's own flags are set or the nested base video binding
     * has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.videoPlayerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x200 is part of every apply mask, so everything is reapplied. The nested binding is
     * invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        this.videoPlayerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return updateBaseVmFlags(i2);
            case 1:
                return updateVideoPlayerFlags(i2);
            case 2:
                return updateControlsFlags(i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        this.videoPlayerBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes.setIncludes(0, new String[]{"layout_video_base"}, new int[]{7}, new int[]{LayoutIds.layout_video_base});
        // Views without binding tags, found by id at slots 8 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.overlayView, 8);
        sViewsWithIds.put(ResourceIds.showcase_logo_image, 9);
        sViewsWithIds.put(ResourceIds.title, 10);
        sViewsWithIds.put(ResourceIds.rewindIcon, 11);
        sViewsWithIds.put(ResourceIds.forwardIcon, 12);
    }

    public LayoutVideoSelectiveControlsRailItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills the 13 slots using the include table and the id table above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private LayoutVideoSelectiveControlsRailItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot order is 0 root, 1 touch area, 2 controls container, 3 touch overlay, 4 play/pause,
        // 5 full screen, 6 mute, 7 nested binding, 8 overlay, 9 logo, 10 title, 11 rewind, 12
        // forward. The 3 is the registration count and matches slots 0 to 2.
        super(bindingComponent, view, 3, (View) mapBindings[1], (ConstraintLayout) mapBindings[2], (ZIconFontTextView) mapBindings[4], (ZIconFontTextView) mapBindings[12], (ZIconFontTextView) mapBindings[5], (LayoutVideoBaseBinding) mapBindings[7], (ZIconFontTextView) mapBindings[6], (View) mapBindings[8], (View) mapBindings[3], (ZIconFontTextView) mapBindings[11], (ZRoundedImageView) mapBindings[9], (ZTextView) mapBindings[10], (ConstraintLayout) mapBindings[0]);
        // invalidateAll below overwrites this, leaving only 0x200.
        this.mDirtyFlags = -1;
        // Clears the tags used to locate the tagged views. The id-mapped views at slots 8 to 12
        // keep their tags.
        this.touchAreaView.setTag(null);
        this.controlsContainer.setTag(null);
        this.playPauseButton.setTag(null);
        this.fullScreenButton.setTag(null);
        this.muteButton.setTag(null);
        this.touchOverlayView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.mCallback118 = new ForwardingClickListener(this, 3);
        this.mCallback117 = new ForwardingClickListener(this, 2);
        this.mCallback116 = new ForwardingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 832 is accepted.
        if (832 != i) {
            return false;
        }
        setControlsViewModel((VideoControlsViewModel) obj);
        return true;
    }

    @Override
    public void setControlsViewModel(VideoControlsViewModel videoControlsViewModel) {
        // Registering at slot 2 sends later property changes to updateControlsFlags. Bit 0x4 is in
        // every apply mask except the click-listener one.
        updateRegistration(2, videoControlsViewModel);
        this.controlsViewModel = videoControlsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Dispatches by callback id: 1 toggles play/pause, 2 toggles full screen, 3 toggles sound.
     * Other ids are ignored, and so is a click with no view model. The field is used as a
     * VideoAllControlsType1VM, so VideoControlsViewModel must be assignable to that type.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        VideoAllControlsType1VM videoAllControlsType1VM;
        boolean z;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    videoAllControlsType1VM = this.controlsViewModel;
                    if (videoAllControlsType1VM != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        videoAllControlsType1VM.toggleSound();
                    }
                }
            } else {
                videoAllControlsType1VM = this.controlsViewModel;
                if (videoAllControlsType1VM != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    videoAllControlsType1VM.onFullScreenToggled();
                }
            }
        } else {
            videoAllControlsType1VM = this.controlsViewModel;
            if (videoAllControlsType1VM != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                videoAllControlsType1VM.togglePlayPause();
            }
        }
    }
}
