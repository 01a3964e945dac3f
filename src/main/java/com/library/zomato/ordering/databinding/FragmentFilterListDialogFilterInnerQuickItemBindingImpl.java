/*
 * Binds one filter option's view model to a quick-select item: a text toggle button shows the
 * option text and selected state, and an icon is visible only while the option is selected. setVm
 * and change notifications from the view model set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits under the lock, clears them and pushes the
 * model's data into the views. Bit 0x1 marks a new or changed view model and bit 0x2 marks a full
 * invalidation; either bit reruns the whole binding.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.view.ids.ViewIds;
import app.filter.nitro.items.FilterItemViewModel;
import app.filter.nitro.items.FilterToggleListener;

import com.zomato.ui.android.iconFonts.IconFont;

public class FragmentFilterListDialogFilterInnerQuickItemBindingImpl extends FragmentFilterListDialogFilterInnerQuickItemBinding  {

    /**
     * There are no included layouts, so mapBindings only resolves plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the view with ViewIds.dummyView to slot 3 of the bindings array; slots 0 to 2 hold
        // the root, the toggle button and the icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dummyView, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilterListDialogFilterInnerQuickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 4 is the highest slot index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentFilterListDialogFilterInnerQuickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setVm and
        // onFieldChange use for the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (IconFont) bindings[2]
            , (com.zomato.ui.android.buttons.TextToggleButton) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleButtonWork.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings fills every view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this is harmless
                // because 0x2 alone reruns the same branch.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than the view model's returns false, so a caller can tell the variable was
        // not applied.
        boolean variableSet = true;
        // 838 is the variable id of vm
        if (838 == variableId) {
            setVm((FilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(FilterItemViewModel Vm) {
        // Moves observable slot 0 to the new model before the field is stored, so the model's
        // later changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(838);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local field id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FilterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FilterItemViewModel VmData, int fieldId) {
        // Only field id 0 marks the binding dirty; a change reported for any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means changes that arrive during
            // the rest of this pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataText = null;
        FilterItemViewModel Vm = mVm;
        int vmDataIsSelectedVisibleInvisible = 0;
        boolean vmDataIsSelected = false;
        com.library.zomato.ordering.nitro.tabbed.filter.recyclerview.data.FilterInnerItemData vmData = null;
        FilterToggleListener VmClickListenerNew = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, vmData and the listener stay null, so the button gets null
            // text, no click listener and the unselected state.
            if (Vm != null) {
                // read Vm.data
                vmData = Vm.data;
                // A new listener wrapping the current model is built on every rebind.
                VmClickListenerNew = new FilterToggleListener(Vm);
            }

            if (vmData != null) {
                // read Vm::data.isSelected()
                vmDataIsSelected = vmData.isSelected();
                // read Vm::data.getText()
                vmDataText = vmData.getText();
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmDataIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // visible when selected, invisible otherwise
                    vmDataIsSelectedVisibleInvisible = ((vmDataIsSelected) ? (0) : (4));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(vmDataIsSelectedVisibleInvisible);
            this.toggleButtonWork.setSelectedState(vmDataIsSelected);
            // The same text is passed as both the selected-state text and the plain text.
            this.toggleButtonWork.setSelectedText(vmDataText);
            this.toggleButtonWork.setToggleButtonClickListener(VmClickListenerNew);
            this.toggleButtonWork.setText(vmDataText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
