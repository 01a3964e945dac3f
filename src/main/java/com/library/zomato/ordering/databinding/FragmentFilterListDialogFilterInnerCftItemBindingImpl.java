/*
 * Implements the check-item binding by tracking pending work in a two-bit dirty mask and pushing
 * the model into a ZCheckLabel. setVm and onFieldChange set bit 0, invalidateAll sets bit 1, and
 * executeBindings clears the mask under the lock before it applies what was pending. The model is
 * observed under local field id 0, which is why the constructor passes a local field count of 1
 * and onFieldChange handles only case 0.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.nitro.items.FilterCheckItemViewModel;

import com.zomato.ui.android.buttonsNew.ZCheckLabel;

public class FragmentFilterListDialogFilterInnerCftItemBindingImpl
        extends FragmentFilterListDialogFilterInnerCftItemBinding {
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

    public FragmentFilterListDialogFilterInnerCftItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Finds the two tagged views under root, with index 0 the LinearLayout and index 1 the
        // ZCheckLabel, and hands them to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until the next executeBindings, because that method
            // resets the mask to 0.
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
                return this.onChangeVm((app.filter.nitro.items.FilterCheckItemViewModel) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeVm(app.filter.nitro.items.FilterCheckItemViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id from the model is ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    public FragmentFilterListDialogFilterInnerCftItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below then narrows the mask to the full-rebind
        // bit.
        mDirtyFlags = -1;
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the tag that served only to locate this view while mapBindings ran.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ZCheckLabel) bindings[1]);
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that it can be found from root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and resetting under one lock means a setVm that arrives while
            // views update sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.filter.nitro.items.FilterCheckItemViewModel Vm = mVm;

        if ((dirtyFlags & 0x3L) == 0) {
            Vm = null;
        }
        // Either bit in mask 0x3 pushes the current model; after setVm the mask is 0x1, 0x1 & 0x3
        // is nonzero, so setT receives mVm, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setT(Vm);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (838 == variableId) {
            setVm((app.filter.nitro.items.FilterCheckItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(app.filter.nitro.items.FilterCheckItemViewModel Vm) {
        // Moves the observer registration for local field 0 to the new model, so its later change
        // notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 838 that setVariable accepts, then schedules
        // executeBindings instead of updating the view at once.
        notifyPropertyChanged(838);
        super.requestRebind();
    }
}
