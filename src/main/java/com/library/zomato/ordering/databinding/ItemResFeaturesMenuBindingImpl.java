/*
 * Concrete menu features binding with no variables: it resolves the root, image and title views,
 * keeps the root itself, and clears its dirty flag in executeBindings without writing to any view.
 * The single bit set by invalidateAll in the constructor leads to one pass that only zeroes it.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.view.ids.ViewIds;

import androidx.databinding.DataBindingComponent;

public class ItemResFeaturesMenuBindingImpl extends ItemResFeaturesMenuBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Image and title take slots 1 and 2 by view id, and slot 0 is the tagged root.
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(ViewIds.title, 2);
    }
    /**
     * Root LinearLayout from slot 0, held here because the parent constructor receives only the
     * image and title.
     */
    public final LinearLayout mboundView0;

    public ItemResFeaturesMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array, slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemResFeaturesMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zomato.ui.lib.atom.ZCircularImageView) bindings[1]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag once mapBindings has located the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to schedule a pass, since there is nothing data-driven to
                // refresh.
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
        // Reports every variable as set, though none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing under the lock lets hasPendingBindings return false after the first pass.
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
