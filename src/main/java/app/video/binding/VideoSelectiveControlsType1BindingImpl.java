/*
 * Pushes values from a VideoControlsViewModel into the views of the first selective-controls
 * layout and turns clicks on three icons into calls on that model. setViewModel starts observing
 * the model and marks values dirty with bits in mDirtyFlags. Property-change callbacks arrive
 * through onFieldChange, which routes them by observation slot to the three on...Changed methods,
 * and each of these sets a bit. executeBindings then reads and applies only the values whose bits
 * are set. It also hands the model to the included base video binding and runs that binding's own
 * updates, so the two bindings share one model.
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
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;

import app.LayoutIds;
import app.ResourceIds;
import app.callback.ForwardingClickListener;
import app.snippet.misc.ViewStyler;
import app.video.viewmodel.VideoControlsViewModel;

public class VideoSelectiveControlsType1BindingImpl extends VideoSelectiveControlsType1Binding implements ForwardingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own id (3, 1 and 2
     * respectively), so a single method handles all three buttons.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    // Each bit marks a group of bound values that must be re-applied on the next executeBindings().
    public long mDirtyFlags;

    static {
        // The bindings array has eleven slots. Slot 0 is the root, the include of
        // layout_video_base sits at slot 7 under it, and slots 8 to 10 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] { "layout_video_base" }, new int[] { 7 }, new int[] { LayoutIds.layout_video_base });
        (sViewsWithIds = new SparseIntArray()).put(ResourceIds.showcase_logo_image, 8);
        sViewsWithIds.put(ResourceIds.rewindIcon, 9);
        sViewsWithIds.put(ResourceIds.forwardIcon, 10);
    }

    public VideoSelectiveControlsType1BindingImpl(final DataBindingComponent component, final View root) {
        // mapBindings walks the inflated tree and fills an 11-entry array by slot index. The
        // private constructor then hands those entries out to the fields.
        this(component, root, mapBindings(component, root, 11, VideoSelectiveControlsType1BindingImpl.sIncludes, VideoSelectiveControlsType1BindingImpl.sViewsWithIds));
    }

    private VideoSelectiveControlsType1BindingImpl(final DataBindingComponent component, final View root, final Object[] objects) {
        // The argument order decides which slot each field gets: for example, the rewindIcon view
        // at slot 9 goes to closeIcon, the forwardIcon view at slot 10 to seekForwardIcon, and the
        // showcase_logo_image view at slot 8 to thumbnailImage.
        super(component, root, 3, (View)objects[1], (ConstraintLayout)objects[2], (ZIconFontTextView)objects[4], (ZIconFontTextView)objects[10], (ZIconFontTextView)objects[5], (LayoutVideoBaseBinding)objects[7], (ZIconFontTextView)objects[6], (View)objects[3], (ZIconFontTextView)objects[9], (ZRoundedImageView)objects[8], (ConstraintLayout)objects[0]);
        this.mDirtyFlags = -1L;
        // The tags on bound views are the markers mapBindings uses to find them; once each view is
        // captured, the tag is cleared.
        this.dividerView.setTag((Object)null);
        this.controlsContainer.setTag((Object)null);
        this.seekBackIcon.setTag((Object)null);
        this.playPauseIcon.setTag((Object)null);
        this.shareIcon.setTag((Object)null);
        this.videoOverlay.setTag((Object)null);
        this.controlsRoot.setTag((Object)null);
        this.setRootTag(root);
        // The ids pair each listener with a branch of _internalCallbackOnClick: 3 toggles sound
        // (shareIcon), 1 seeks back (seekBackIcon) and 2 toggles full screen (playPauseIcon).
        this.mCallback1 = (View.OnClickListener)new ForwardingClickListener((ForwardingClickListener.ClickCallback)this, 3);
        this.mCallback2 = (View.OnClickListener)new ForwardingClickListener((ForwardingClickListener.ClickCallback)this, 1);
        this.mCallback3 = (View.OnClickListener)new ForwardingClickListener((ForwardingClickListener.ClickCallback)this, 2);
        // Replaces the -1 set above with just the full-refresh bit 0x200 and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        boolean b = false;
        switch (n) {
            case 3: {
                final VideoAllControlsType1VM mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    b = true;
                }
                if (b) {
                    mViewModel.toggleSound();
                    break;
                }
                break;
            }
            case 2: {
                final VideoAllControlsType1VM mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    b = true;
                }
                if (b) {
                    mViewModel2.onFullScreenToggled();
                    break;
                }
                break;
            }
            case 1: {
                final VideoAllControlsType1VM mViewModel3 = this.mViewModel;
                if (mViewModel3 != null) {
                    b = true;
                }
                if (b) {
                    mViewModel3.onSeekBackClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        // Takes a copy of the dirty bits and clears them under the lock. A bit that another thread
        // sets during this pass is therefore kept for the next pass and not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VideoControlsViewModel mViewModel = this.mViewModel;
        int expandableVisibility = 0;
        int muteVisibility;
        int seekBackVisibility;
        int visibilityIfAllowed;
        int strokeColor;
        int strokeWidth;
        float cornerRadius;
        View.OnTouchListener controlsTouchListener;
        View.OnTouchListener touchListener;
        VideoControlsViewModel baseViewModel;
        String text;
        // Bits: 0x1 is base-model property 0; 0x4 is a new view model or its property 0; 0x8 is
        // property 189 or 136; 0x10 is 483; 0x20 is 235; 0x40 is 395; 0x80 is 396; 0x200 is a full
        // refresh. A value is read only when a bit in its mask is set. For example, a change to
        // 483 sets 0x10, which only mask 0x214 contains, so only seekBackVisibility is read and
        // applied.
        if ((mDirtyFlags & 0x3FDL) != 0x0L) {
            // A value that is not read falls back to 0 or null. The matching view update is
            // guarded by the same mask, so these defaults reach the views only when the mask is
            // set but the model is null.
            if ((mDirtyFlags & 0x284L) != 0x0L && mViewModel != null) {
                muteVisibility = mViewModel.getMuteVisibility();
            }
            else {
                muteVisibility = 0;
            }
            if ((mDirtyFlags & 0x214L) != 0x0L && mViewModel != null) {
                seekBackVisibility = mViewModel.getSeekBackVisibility();
            }
            else {
                seekBackVisibility = 0;
            }
            if ((mDirtyFlags & 0x204L) != 0x0L && mViewModel != null) {
                strokeWidth = mViewModel.getStrokeWidth();
                strokeColor = mViewModel.getStrokeColor();
                controlsTouchListener = mViewModel.controlsTouchListener;
                cornerRadius = mViewModel.getCornerRadius();
                touchListener = mViewModel.getOverlayTouchListener();
            }
            else {
                controlsTouchListener = null;
                touchListener = null;
                cornerRadius = 0.0f;
                strokeWidth = 0;
                strokeColor = 0;
            }
            if ((mDirtyFlags & 0x20CL) != 0x0L && mViewModel != null) {
                visibilityIfAllowed = mViewModel.getVisibilityIfAllowed();
            }
            else {
                visibilityIfAllowed = 0;
            }
            if ((mDirtyFlags & 0x205L) != 0x0L) {
                if (mViewModel != null) {
                    baseViewModel = mViewModel;
                }
                else {
                    baseViewModel = null;
                }
                // Also registers the model in slot 0, so its changes reach onBaseVmChanged as
                // well. Bit 0x1, set there, makes this branch run again and hand the model to the
                // included binding.
                this.updateRegistration(0, baseViewModel);
            }
            else {
                baseViewModel = null;
            }
            if ((mDirtyFlags & 0x224L) != 0x0L && mViewModel != null) {
                expandableVisibility = mViewModel.getExpandableVisibility();
            }
            if ((mDirtyFlags & 0x244L) != 0x0L && mViewModel != null) {
                text = mViewModel.getSoundIconText();
            }
            else {
                text = null;
            }
        }
        else {
            controlsTouchListener = null;
            touchListener = null;
            baseViewModel = null;
            text = null;
            strokeWidth = 0;
            strokeColor = 0;
            cornerRadius = 0.0f;
            visibilityIfAllowed = 0;
            seekBackVisibility = 0;
            muteVisibility = 0;
        }
        // Fills the root with strokeColor as a plain colour background, pads it by strokeWidth,
        // rounds its corners by cornerRadius, and attaches the model's touch listeners to the
        // divider and the overlay.
        if ((mDirtyFlags & 0x204L) != 0x0L) {
            this.dividerView.setOnTouchListener(controlsTouchListener);
            this.videoOverlay.setOnTouchListener(touchListener);
            this.controlsRoot.setBackground(new ColorDrawable(strokeColor));
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.controlsRoot, strokeWidth);
            ViewStyler.setCornerRadius(this.controlsRoot, cornerRadius);
        }
        if ((mDirtyFlags & 0x20CL) != 0x0L) {
            this.controlsContainer.setVisibility(visibilityIfAllowed);
        }
        // The click listeners depend on nothing in the model, so only a full refresh (0x200)
        // attaches them, as on the first pass after construction.
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            this.seekBackIcon.setOnClickListener(this.mCallback2);
            this.playPauseIcon.setOnClickListener(this.mCallback3);
            this.shareIcon.setOnClickListener(this.mCallback1);
        }
        if ((mDirtyFlags & 0x214L) != 0x0L) {
            this.seekBackIcon.setVisibility(seekBackVisibility);
        }
        if ((mDirtyFlags & 0x224L) != 0x0L) {
            this.playPauseIcon.setVisibility(expandableVisibility);
        }
        // Mask 0x205 covers a new model (0x4), a base-model change (0x1) and a full refresh. With
        // a null model, null is passed on.
        if ((mDirtyFlags & 0x205L) != 0x0L) {
            this.baseLayoutBinding.setViewModel(baseViewModel);
        }
        if ((mDirtyFlags & 0x244L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareIcon, text);
        }
        if ((mDirtyFlags & 0x284L) != 0x0L) {
            this.shareIcon.setVisibility(muteVisibility);
        }
        // Runs the included binding's own pending updates, after it has been given the model
        // above.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.baseLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 512 is 0x200, which every update mask in executeBindings contains, so the next pass
            // re-applies every view and attaches the listeners.
            this.mDirtyFlags = 512L;
        }
        // Marks the included binding dirty as well, so both layouts are redrawn together.
        this.baseLayoutBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.baseLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts only variable id 832, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // was not handled here.
        if (832 != n) {
            return false;
        }
        this.setViewModel((VideoControlsViewModel)o);
        return true;
    }

    @Override
    public void setViewModel(final VideoControlsViewModel mViewModel) {
        // updateRegistration on slot 2 moves observation from the old model to the new one, so the
        // new model's property changes arrive through onFieldChange case 2. Bit 0x4 then marks
        // every value taken from the model as stale.
        this.updateRegistration(2, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Handles slot 0, where the same model is observed as a base video model. Only property 0,
     * which by data-binding convention means all properties changed, matters here; it sets 0x1 so
     * that the model is handed to the included binding again.
     */
    public final boolean onBaseVmChanged(final int n) {
        final boolean b = true;
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return b;
                }
            }
            default:
                return false;
        }
    }

    /**
     * Handles slot 1, the included binding. Property 0 sets bit 0x2, and returning true lets the
     * runtime schedule a rebind.
     */
    public final boolean onBaseBindingChanged(final int n) {
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            default:
                return false;
        }
    }

    /**
     * Maps each property id to the bit whose mask re-reads that value; 189 and 136 share 0x8.
     * Property 0 sets 0x4, which refreshes everything taken from the model. An unknown id returns
     * false, so no rebind is requested.
     */
    public final boolean onViewModelChanged(final int n) {
        final boolean b = true;
        switch (n) {
            case 235: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return b;
                }
            }
            case 189:
            case 136:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return b;
                }
            case 483: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return b;
                }
            }
            case 396: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                    return b;
                }
            }
            case 395: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                    return b;
                }
            }
            default:
                return false;
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return b;
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 2: {
                final VideoControlsViewModel videoControlsViewModel = (VideoControlsViewModel)o;
                return this.onViewModelChanged(n2);
            }
            case 1: {
                final LayoutVideoBaseBinding layoutVideoBaseBinding = (LayoutVideoBaseBinding)o;
                return this.onBaseBindingChanged(n2);
            }
            case 0: {
                final BaseVideoVM baseVideoVM = (BaseVideoVM)o;
                return this.onBaseVmChanged(n2);
            }
            default:
                return false;
        }
    }
}
