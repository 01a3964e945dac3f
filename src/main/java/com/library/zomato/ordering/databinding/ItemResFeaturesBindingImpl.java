/*
 * Concrete features binding with no variables: it resolves the four views and clears its dirty
 * flag, and executeBindings never writes to any view. The constructor's invalidateAll schedules a
 * single pass, which only zeroes the flag.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.view.ids.ViewIds;

import androidx.databinding.DataBindingComponent;

public class ItemResFeaturesBindingImpl extends ItemResFeaturesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are found by view id, and slot 0 is the tagged root layout.
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.subtitle, 3);
    }

    public ItemResFeaturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemResFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable object is registered and onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (com.zomato.ui.lib.atom.ZCircularImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[3]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root layout.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only forces one pass, and that pass does nothing beyond zeroing
                // it.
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
        // Returns true for every id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Zeroing under the lock makes hasPendingBindings report false after the first pass.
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
