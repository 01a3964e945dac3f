/*
 * Binds a VideoControlsViewModel to the second selective-controls layout. It follows the same
 * scheme as the first layout's binding but with fewer values and a single clickable icon.
 * setViewModel observes the model in slot 1, and executeBindings registers the same model again in
 * slot 2 as a base video model. onFieldChange routes each slot's changes to a handler that sets a
 * bit in mDirtyFlags. executeBindings applies only the values whose bits are set, then hands the
 * model to the included base binding and runs that binding's updates.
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
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;

import app.LayoutIds;
import app.ResourceIds;
import app.callback.ForwardingClickListener;
import app.snippet.misc.ViewStyler;
import app.video.viewmodel.VideoControlsViewModel;

public class VideoSelectiveControlsType2BindingImpl extends VideoSelectiveControlsType2Binding implements ForwardingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback1;
    // Each bit marks a group of bound values that must be re-applied on the next executeBindings().
    public long mDirtyFlags;

    static {
        // The bindings array has ten slots. Slot 0 is the root, the layout_video_base include is
        // at slot 5, and slots 6 to 9 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "layout_video_base" }, new int[] { 5 }, new int[] { LayoutIds.layout_video_base });
        (sViewsWithIds = new SparseIntArray()).put(ResourceIds.rewindIcon, 6);
        sViewsWithIds.put(ResourceIds.forwardIcon, 7);
        sViewsWithIds.put(ResourceIds.videoSubtitle, 8);
        sViewsWithIds.put(ResourceIds.shareButton, 9);
    }

    public VideoSelectiveControlsType2BindingImpl(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 10, VideoSelectiveControlsType2BindingImpl.sIncludes, VideoSelectiveControlsType2BindingImpl.sViewsWithIds));
    }

    private VideoSelectiveControlsType2BindingImpl(final DataBindingComponent component, final View root, final Object[] objects) {
        // The argument order fixes which slot each field gets: slot 7 (forwardIcon) goes to
        // seekBackIcon, slot 6 (rewindIcon) to shareIcon, slot 9 (shareButton) to closeIcon, and
        // slot 8 (videoSubtitle) to subtitleText.
        super(component, root, 3, (View)objects[1], (ConstraintLayout)objects[2], (ZIconFontTextView)objects[7], (LayoutVideoBaseBinding)objects[5], (ZIconFontTextView)objects[4], (View)objects[3], (ZIconFontTextView)objects[6], (ZIconFontTextView)objects[9], (ConstraintLayout)objects[0], (ZTextView)objects[8]);
        this.mDirtyFlags = -1L;
        this.dividerView.setTag((Object)null);
        this.controlsContainer.setTag((Object)null);
        this.seekForwardIcon.setTag((Object)null);
        this.videoOverlay.setTag((Object)null);
        this.controlsRoot.setTag((Object)null);
        this.setRootTag(root);
        // _internalCallbackOnClick ignores this listener's id, so every click it forwards toggles
        // sound.
        this.mCallback1 = (View.OnClickListener)new ForwardingClickListener((ForwardingClickListener.ClickCallback)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Reads the model at click time; when no model is set, the click is dropped.
        final VideoAllControlsType1VM mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.toggleSound();
        }
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        // Takes a copy of the dirty bits and clears them under the lock, so a bit set during this
        // pass stays for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float cornerRadius = 0.0f;
        final VideoControlsViewModel mViewModel = this.mViewModel;
        int visibilityIfAllowed = 0;
        View.OnTouchListener controlsTouchListener;
        int strokeColor;
        int strokeWidth;
        int muteVisibility;
        String text;
        View.OnTouchListener touchListener;
        VideoControlsViewModel baseViewModel;
        // Bits: 0x1 is the included binding; 0x2 is a new view model or its property 0; 0x4 is
        // base-model property 0; 0x8 is property 189 or 136; 0x10 is 395; 0x20 is 396; 0x80 is a
        // full refresh. For example, a change to 395 sets 0x10, which only mask 0x92 contains, so
        // only the sound icon text is read and set.
        if ((0xFEL & mDirtyFlags) != 0x0L) {
            // A value that is not read stays 0 or null. Because the update below checks the same
            // mask, those defaults are applied only when the model is null.
            if ((mDirtyFlags & 0x82L) != 0x0L && mViewModel != null) {
                strokeColor = mViewModel.getStrokeColor();
                controlsTouchListener = mViewModel.controlsTouchListener;
                cornerRadius = mViewModel.getCornerRadius();
                touchListener = mViewModel.getOverlayTouchListener();
                strokeWidth = mViewModel.getStrokeWidth();
            }
            else {
                controlsTouchListener = null;
                touchListener = null;
                strokeColor = 0;
                cornerRadius = 0.0f;
                strokeWidth = 0;
            }
            if ((mDirtyFlags & 0xA2L) != 0x0L && mViewModel != null) {
                muteVisibility = mViewModel.getMuteVisibility();
            }
            else {
                muteVisibility = 0;
            }
            if ((mDirtyFlags & 0x8AL) != 0x0L && mViewModel != null) {
                visibilityIfAllowed = mViewModel.getVisibilityIfAllowed();
            }
            if ((mDirtyFlags & 0x92L) != 0x0L && mViewModel != null) {
                text = mViewModel.getSoundIconText();
            }
            else {
                text = null;
            }
            if ((mDirtyFlags & 0x86L) != 0x0L) {
                baseViewModel = mViewModel;
                // Registers the model in slot 2 as well, so its changes also reach
                // onBaseVmChanged. Bit 0x4, set there, brings this branch and the hand-off to the
                // included binding back.
                this.updateRegistration(2, baseViewModel);
            }
            else {
                baseViewModel = null;
            }
        }
        else {
            touchListener = null;
            controlsTouchListener = null;
            baseViewModel = null;
            text = null;
            strokeWidth = 0;
            visibilityIfAllowed = 0;
            strokeColor = 0;
            muteVisibility = 0;
        }
        // Fills the root with strokeColor, pads it by strokeWidth, rounds it by cornerRadius, and
        // sets the divider and overlay touch listeners.
        if ((mDirtyFlags & 0x82L) != 0x0L) {
            this.dividerView.setOnTouchListener(controlsTouchListener);
            this.videoOverlay.setOnTouchListener(touchListener);
            this.controlsRoot.setBackground(new ColorDrawable(strokeColor));
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.controlsRoot, strokeWidth);
            ViewStyler.setCornerRadius(this.controlsRoot, cornerRadius);
        }
        if ((mDirtyFlags & 0x8AL) != 0x0L) {
            this.controlsContainer.setVisibility(visibilityIfAllowed);
        }
        if ((mDirtyFlags & 0x86L) != 0x0L) {
            this.baseLayoutBinding.setViewModel(baseViewModel);
        }
        // Only a full refresh attaches the sound listener, because the listener does not depend on
        // the model.
        if ((mDirtyFlags & 0x80L) != 0x0L) {
            this.seekForwardIcon.setOnClickListener(this.mCallback1);
        }
        // In this layout, seekForwardIcon shows the sound icon text and takes the mute visibility.
        if ((mDirtyFlags & 0x92L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekForwardIcon, text);
        }
        if ((mDirtyFlags & 0xA2L) != 0x0L) {
            this.seekForwardIcon.setVisibility(muteVisibility);
        }
        // Runs the included binding's pending updates, after it has received the model above.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.baseLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has dirty bits or the included binding reports pending
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.baseLayoutBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which every update mask contains, so the next pass re-applies every
            // view and attaches the listener.
            this.mDirtyFlags = 128L;
        }
        this.baseLayoutBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.baseLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (832 != n) {
            return false;
        }
        this.setViewModel((VideoControlsViewModel)o);
        return true;
    }

    @Override
    public void setViewModel(final VideoControlsViewModel mViewModel) {
        // The view model is observed in slot 1 here. Bit 0x2 is in every value mask, so a new
        // model refreshes everything taken from it.
        this.updateRegistration(1, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Handles slot 2, the model seen as a base video model. Property 0 sets 0x4, which is in mask
     * 0x86, so the model is handed to the included binding again.
     */
    public final boolean onBaseVmChanged(final int n) {
        final boolean b = true;
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return b;
                }
            }
            default:
                return false;
        }
    }

    /**
     * Handles slot 0, the included binding. Property 0 sets 0x1, and true lets the runtime
     * schedule a rebind.
     */
    public final boolean onBaseBindingChanged(final int n) {
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default:
                return false;
        }
    }

    /**
     * Maps each property id to the bit whose mask reads that value; 189 and 136 share 0x8.
     * Property 0 sets 0x2, refreshing every model value. Any other id returns false, so no rebind
     * follows.
     */
    public final boolean onViewModelChanged(final int n) {
        final boolean b = true;
        switch (n) {
            case 396: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return b;
                }
            }
            case 395: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return b;
                }
            }
            case 189:
            case 136:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return b;
                }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return b;
                }
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 2: {
                final BaseVideoVM baseVideoVM = (BaseVideoVM)o;
                return this.onBaseVmChanged(n2);
            }
            case 1: {
                final VideoControlsViewModel videoControlsViewModel = (VideoControlsViewModel)o;
                return this.onViewModelChanged(n2);
            }
            case 0: {
                final LayoutVideoBaseBinding layoutVideoBaseBinding = (LayoutVideoBaseBinding)o;
                return this.onBaseBindingChanged(n2);
            }
            default:
                return false;
        }
    }
}
