/*
 * Binds one add-address list item to an observable AddAddressItemViewModel, whose only effect on
 * the views is the click listener on the root LinearLayout. setViewmodel registers the view model
 * as local field 0 and marks bit 0x1. A whole-object change notification marks the same bit, and
 * executeBindings then reads clickListener and sets it on the root.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.ids.ViewIds;
import app.location.items.AddAddressItemViewModel;

import com.zomato.ui.lib.atom.ZTextView;

public class LocationItemAddAddressBindingImpl extends LocationItemAddAddressBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is slot 1 of the two-slot bindings array, and the root layout is slot 0.
        sViewsWithIds.put(ViewIds.location_item, 1);
    }
    // views
    public final LinearLayout mboundView0;

    public LocationItemAddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LocationItemAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model itself.
        super(bindingComponent, root, 1
            , (ZTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is part of the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (835 == variableId) {
            setViewmodel((AddAddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(AddAddressItemViewModel Viewmodel) {
        // Registers before storing the view model, so its later change notifications reach
        // onFieldChange as local field 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((AddAddressItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(AddAddressItemViewModel Viewmodel, int fieldId) {
        // Only field id 0, a change to the whole object, triggers a rebind. Other property ids
        // return false and leave the listener as it was, so a new clickListener must be announced
        // that way.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewmodelClickListener = null;
        AddAddressItemViewModel viewmodel = mViewmodel;

        // With no view model the listener stays null, and null is what the root receives.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            // read viewmodel.clickListener
            viewmodelClickListener = viewmodel.clickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(viewmodelClickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
