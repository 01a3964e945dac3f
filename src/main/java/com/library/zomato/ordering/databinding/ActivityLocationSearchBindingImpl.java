/*
 * Builds the location search binding from an inflated view tree and runs the rebind cycle for a
 * layout that has no bound variables. The static ID table tells mapBindings which slot of a
 * twelve-entry array each view goes into, and the second constructor casts those slots to the
 * parent's fields. Because nothing is bound, the dirty flag only records that a full invalidation
 * is pending, and executeBindings just clears it.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.ids.ViewIds;

public class ActivityLocationSearchBindingImpl extends ActivityLocationSearchBinding  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the IDs take slots 1 to 11, which is why
        // mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.constraintLayout, 1);
        sViewsWithIds.put(ViewIds.map_container, 2);
        sViewsWithIds.put(ViewIds.dimBackgroundContainer, 3);
        sViewsWithIds.put(ViewIds.dimBackground, 4);
        sViewsWithIds.put(ViewIds.dummy_image_view, 5);
        sViewsWithIds.put(ViewIds.question_mark, 6);
        sViewsWithIds.put(ViewIds.bottomsheet_container, 7);
        sViewsWithIds.put(ViewIds.select_location_container, 8);
        sViewsWithIds.put(ViewIds.add_address_container, 9);
        sViewsWithIds.put(ViewIds.save_address_container, 10);
        sViewsWithIds.put(ViewIds.change_location_container, 11);
    }

    public ActivityLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example
        // addAddressContainer takes slot 9, and parentLayout, the root, takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            );
        // The root is not in the ID table, so it was found by its tag; the tag is cleared once
        // mapped, and setRootTag then links this binding to the root view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks a pending full rebind, which
                // requestRebind then schedules.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
