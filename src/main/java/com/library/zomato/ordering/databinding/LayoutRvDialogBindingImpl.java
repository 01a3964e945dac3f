/*
 * Binds a layout with no variables, so its binding pass only clears the dirty flags. The
 * RecyclerView is found through the id table filled in the static block, and the root FrameLayout
 * fills the container field.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.ids.ViewIds;

public class LayoutRvDialogBindingImpl extends LayoutRvDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the recycler_view id to slot 1, so mapBindings locates that view by id rather than
        // by a binding tag.
        sViewsWithIds.put(ViewIds.recycler_view, 1);
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {

        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Reports true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;

    }

    public LayoutRvDialogBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Maps two slots: 0 is the root container and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }


    public LayoutRvDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Only the container's tag is cleared, because the RecyclerView was matched by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

}
