/*
 * Implements the cuisine-item binding. It keeps a two-bit dirty mask, observes the
 * TimeFilterItemViewModel as local field 0, and on each binding pass pushes the model into a
 * ZCheckLabel. On that pass it also attaches a fresh FilterCheckLabelListener wrapping the model.
 * Changes enter through setVm, onFieldChange or invalidateAll and set bits under the lock.
 * executeBindings later takes and clears those bits and updates both the label's model and its
 * check listener together.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.nitro.items.FilterCheckLabelListener;
import app.filter.nitro.items.TimeFilterItemViewModel;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public class FragmentFilterListDialogFilterInnerCuisineItemBindingImpl
        extends FragmentFilterListDialogFilterInnerCuisineItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 0: vm changed, bit 1: full rebind requested
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final ZCheckLabel mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFilterListDialogFilterInnerCuisineItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Maps exactly two views from root, the LinearLayout at index 0 and the ZCheckLabel at
        // index 1, which the array constructor casts by those positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it came from the model, a field change or a
            // full invalidation.
            return (mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this
                        .onChangeVm((app.filter.nitro.items.TimeFilterItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(app.filter.nitro.items.TimeFilterItemViewModel Vm, int fieldId) {
        // Reacts only to fieldId 0 from the observed model; other property ids leave the mask
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    public FragmentFilterListDialogFilterInnerCuisineItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // All bits start set; invalidateAll below replaces them with just the full-rebind bit
        // before the first pass.
        mDirtyFlags = -1;
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ZCheckLabel) bindings[1]);
        this.mboundView1.setTag(null);
        // Stores the binding on the root so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the mask in one locked step, so bits set while the views update
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.filter.nitro.items.TimeFilterItemViewModel Vm = mVm;

        if ((dirtyFlags & 0x3L) == 0) {
            Vm = null;
        }
        FilterCheckLabelListener vmOnCheckChange = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Builds a new listener on every pass that has dirty bits, so the label's listener
            // always wraps the model just pushed; with a null model both the model and the
            // listener become null.
            vmOnCheckChange = (Vm != null)
                    ? new FilterCheckLabelListener(Vm)
                    : null;
            this.mboundView1.setT(Vm);
            // Set right after setT so the label never keeps a listener for a previous model; for
            // example setVm(null) leaves mask 0x1, and this pass clears the listener.
            this.mboundView1.setOnCheckChangeListener(vmOnCheckChange);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (838 == variableId) {
            setVm((app.filter.nitro.items.TimeFilterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(app.filter.nitro.items.TimeFilterItemViewModel Vm) {
        // Re-points the local field 0 observer from the old model to the new one before storing
        // it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 838, the same one setVariable matches, then requests a rebind that runs
        // executeBindings later.
        notifyPropertyChanged(838);
        super.requestRebind();
    }
}
