/*
 * Binds the location-tag layout to a LocationTagViewModel by writing the title of the model's
 * addressTagField into textViewDeliveryTitle. The view model is registered as observed field 0, so
 * both a field-0 change on it and a call to setViewmodel set bit 0x1. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the bits under the lock and rewrites the title when
 * either bit is set.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.ids.ViewIds;
import address.viewmodel.LocationTagViewModel;

public class LayoutLocationTagBindingImpl extends LayoutLocationTagBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is matched by id, into slot 2; slots 0 and 1 (the root and the
        // title) are filled by mapping without an entry here.
        sViewsWithIds.put(ViewIds.tags_recycler_view, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // Constructor
    public LayoutLocationTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutLocationTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model, registered at slot 0 in setViewmodel.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[1]
        );
        // The root LinearLayout has no field in the superclass, so it is kept here as well.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDeliveryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-invalidation bit; 0x2 & 0x3 is nonzero, so the title is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (835 == variableId) {
            setViewmodel((LocationTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering before storing swaps the listener from any previous view model to this one, or
     * removes it for null; field changes then reach onFieldChange as slot 0.
     */
    @Override
    public void setViewmodel(LocationTagViewModel Viewmodel) {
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
                return onChangeViewmodel((LocationTagViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(LocationTagViewModel Viewmodel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other ids return false and cause no rebind.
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
            // Clearing under the lock keeps changes made during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelAddressTagFieldTitle = null;
        LocationTagViewModel viewmodel = mViewmodel;
        com.library.zomato.ordering.order.address.v2.models.AddressTagField viewmodelAddressTagField = null;

        // 0x3 is true after a view model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or a null addressTagField leaves the title null.
                if (viewmodel != null) {
                    // read viewmodel.addressTagField
                    viewmodelAddressTagField = viewmodel.addressTagField;
                }


                if (viewmodelAddressTagField != null) {
                    // read viewmodel.addressTagField.title
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelAddressTagFieldTitle = viewmodelAddressTagField.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, and
            // a null title clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDeliveryTitle, androidxDatabindingViewDataBindingSafeUnboxViewmodelAddressTagFieldTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
