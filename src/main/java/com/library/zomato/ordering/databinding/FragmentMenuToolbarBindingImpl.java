/*
 * Concrete toolbar binding that copies the title variable into the title text view. mapBindings
 * fills six slots: the root at 0, the title at 1 (it has no entry in sViewsWithIds), and the four
 * icons at 2 to 5 by id. Callers set the title through setTitle, or through setVariable with id
 * 770. Either way dirty bit 0 is set and a rebind is requested, and executeBindings later
 * snapshots and clears the flags and pushes mTitle into the view.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.view.ids.ViewIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class FragmentMenuToolbarBindingImpl extends FragmentMenuToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar_arrow_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_search_icon, 3);
        sViewsWithIds.put(ViewIds.toolbar_book_icon, 4);
        sViewsWithIds.put(ViewIds.toolbar_share_icon, 5);
        sIncludes = null;
    }

    public FragmentMenuToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentMenuToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: arrowBack 2, book 4,
        // search 3, share 5, title 1.
        super(bindingComponent, root, 0, (ZIconFontTextView) bindings[2], (ZIconFontTextView) bindings[4], (ZIconFontTextView) bindings[3], (ZIconFontTextView) bindings[5], (ZTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes executeBindings set the text even if setTitle was never called.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (770 == variableId) {
            setTitle((String) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(770);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String title;
        long dirtyFlags;
        synchronized (this) {
            // Example: after construction the flags are 2, and a setTitle call makes them 3; this
            // pass snapshots 3, resets the field to 0, and since 3 & 3 is nonzero sets the text. A
            // later pass with no new call sees 0 and skips it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        title = this.mTitle;
        // bit 0: title changed, bit 1: full invalidation
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }
}
