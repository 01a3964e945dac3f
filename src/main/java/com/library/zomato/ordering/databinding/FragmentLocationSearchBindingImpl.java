/*
 * Binds the location search screen's layout, which has no variables: the static block maps five
 * view ids to slots 1 to 5 of the bindings array. The two-argument constructor has mapBindings
 * fill a six-slot array from the root view, and the array constructor hands those views to the
 * parent binding and keeps slot 0 as the root ConstraintLayout. With nothing bound to data, the
 * dirty flags only record that a first pass is pending, and executeBindings just clears them.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ViewIds;

import androidx.databinding.DataBindingComponent;

import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.molecules.VSearchBar;

public class FragmentLocationSearchBindingImpl extends FragmentLocationSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header, 1);
        sViewsWithIds.put(ViewIds.separator, 2);
        sViewsWithIds.put(ViewIds.search_bar, 3);
        sViewsWithIds.put(ViewIds.recycler_view, 4);
        sViewsWithIds.put(ViewIds.progress_view, 5);
        sIncludes = null;
    }

    public FragmentLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root and 1 to 5 for the ids mapped above; sIncludes is null
        // because no included layouts are bound here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (FrameLayout) bindings[5], (RecyclerView) bindings[4], (VSearchBar) bindings[3], (NitroZSeparator) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read, before setRootTag ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
