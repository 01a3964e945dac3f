/*
 * Binds layout_video_all_controls_type1 by passing its single view model on to the included base
 * video layout. The constructor maps the root's six views (root, include, controls group, two
 * icons, touch view) through the static include and id tables, then invalidates so a first rebind
 * runs. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those flags under the lock, forwards the view model to the
 * include when either bit is set, and then runs the include's own bindings.
 */
package app.video.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;

import app.LayoutIds;

/**
 * Binding of layout_video_all_controls_type1: hands its view model on to the included base video
 * layout.
 */
public class LayoutVideoAllControlsType1Binding extends VideoAllControlsType1Binding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0, the root, includes layout_video_base, and that include is stored at index 1 of
        // the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_video_base"}, new int[] {1}, new int[] {LayoutIds.layout_video_base});
        // Views kept as fields, mapped to their indices 2 to 5 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controlsViewGroup, 2);
        sViewsWithIds.put(R.id.rewindIcon, 3);
        sViewsWithIds.put(R.id.forwardIcon, 4);
        sViewsWithIds.put(R.id.touchView, 5);
    }

    public LayoutVideoAllControlsType1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The casts rely on the index order of the static tables: bindings[1] is the include, and 2 to
     * 5 are the views listed there.
     */
    private LayoutVideoAllControlsType1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutVideoBaseBinding) bindings[1], (ConstraintLayout) bindings[2],
                (ZIconFontTextView) bindings[3], (ZIconFontTextView) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks everything dirty, and the include is invalidated too so its own views
            // rebind.
            mDirtyFlags = 2L;
        }
        layoutVideoBaseIncludeId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, even when this binding's own flags
        // are clear.
        return layoutVideoBaseIncludeId.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows this binding does not hold that
        // variable.
        if (832 != variableId) {
            return false;
        }
        setViewModel((VideoAllControlsType1VM) variable);
        return true;
    }

    @Override
    public void setViewModel(VideoAllControlsType1VM viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(832);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutVideoBaseIncludeId.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change ever triggers a rebind
     * from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers the view-model bit (1) and the invalidate-all bit (2). For example, right
        // after construction the flags are 2, so the still-null view model is forwarded.
        if ((dirtyFlags & 3L) != 0) {
            layoutVideoBaseIncludeId.setViewModel(mViewModel);
        }
        executeBindingsOn(layoutVideoBaseIncludeId);
    }
}
