/*
 * Binds a bottom-sheet layout that has no data variables; it only resolves eight id-tagged views
 * plus the root and hands them to the generated base class. Because nothing is observed, each
 * rebind just clears the dirty flag.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.R;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutInstructionBottomSheetBindingImpl extends LayoutInstructionBottomSheetBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slot 0 is
     * left for the root FrameLayout, which has no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.instruction_root, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.bottom_separator, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.bottom_space, 8);
    }

    public LayoutInstructionBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 9 is the slot count: the root plus the eight ids registered above. The
        // three-argument constructor then casts each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No variables or observables are bound, so there is nothing to push into the views;
            // clearing the flag is the whole job.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    public LayoutInstructionBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot indexes follow sViewsWithIds; for example close is slot 4 and recyclerView is slot
        // 6. The 0 means no local fields are observed.
        super(dataBindingComponent, view, 0, (NitroZSeparator) objArr[5], (Space) objArr[8], (ZButton) objArr[7], (ZIconFontTextView) objArr[4], (LinearLayout) objArr[2], (LinearLayout) objArr[1], (RecyclerView) objArr[6], (ZTextView) objArr[3]);
        // All bits are set until invalidateAll below narrows the value to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        // Clearing the tag drops the binding-tag string that data binding puts on bound views
        // during inflation.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
