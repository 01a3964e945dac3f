/*
 * Concrete holder for layout_pg_failure that finds its five child views by id and binds no
 * variables, so its rebind cycle only sets and clears a flag. The static block maps each view id
 * to a slot number, mapBindings fills a six-slot array with the root at slot 0, and the second
 * constructor casts each slot into the matching field.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.ViewIds;

public class LayoutPgFailureBindingImpl extends LayoutPgFailureBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; the slot numbers must match the casts in the
     * constructor, for example btn_retry goes to 4, which becomes btnRetry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.iv_fail, 1);
        sViewsWithIds.put(ViewIds.tv_fail_title, 2);
        sViewsWithIds.put(ViewIds.tv_fail_subtitle, 3);
        sViewsWithIds.put(ViewIds.btn_retry, 4);
        sViewsWithIds.put(ViewIds.btn_change, 5);
    }

    public LayoutPgFailureBindingImpl(DataBindingComponent component, View view) {
        // Six slots: the root at index 0 plus the five mapped ids at 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public LayoutPgFailureBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot order: slot 5 feeds
        // btnChange and slot 1 feeds ivFail.
        super(component, view, 0, (ZButton) bindings[5], (ZButton) bindings[4], (AppCompatImageView) bindings[1], (ZTextView) bindings[3], (ZTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the only work is clearing the flag, which makes
            // hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id, so callers see every variable as accepted even though nothing
        // is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
