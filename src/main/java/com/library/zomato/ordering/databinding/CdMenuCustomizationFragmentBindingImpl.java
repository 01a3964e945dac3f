/*
 * Builds the menu customization binding from an inflated view tree and keeps its one included
 * layout, the photo header, in step with it. mapBindings fills a fourteen-slot array from the
 * include and ID tables, and the constructor passes those views to the parent. With no variables
 * of its own, the dirty flags only record a full invalidation or a change reported by the header.
 * executeBindings clears them and always runs the header's bindings, and lifecycle and
 * invalidation calls are forwarded to the header as well.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.view.ids.ViewIds;

public class CdMenuCustomizationFragmentBindingImpl extends CdMenuCustomizationFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside the view in slot 1, billBoardContainer, and its binding is
        // stored in slot 2. The IDs fill slots 3 to 13, so with slot 0 for the root, 14 slots are
        // needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"restaurant_photos_container"},
            new int[] {2},
            new int[] {LayoutRes.restaurant_photos_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.app_bar_layout, 3);
        sViewsWithIds.put(ViewIds.billboard_overlay_view, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.icon_cross, 6);
        sViewsWithIds.put(ViewIds.progress_view, 7);
        sViewsWithIds.put(ViewIds.recycler_view, 8);
        sViewsWithIds.put(ViewIds.no_content_view, 9);
        sViewsWithIds.put(ViewIds.error_msg, 10);
        sViewsWithIds.put(ViewIds.button_container, 11);
        sViewsWithIds.put(ViewIds.dish_stepper_customisations, 12);
        sViewsWithIds.put(ViewIds.button, 13);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CdMenuCustomizationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CdMenuCustomizationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, which onFieldChange maps to containerPhotos.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.zomato.ui.lib.atom.ZButton) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (app.ui.databinding.HeaderIncludeBinding) bindings[2]
            , (com.zomato.ui.lib.molecules.ZStepper) bindings[12]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[10]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[6]
            , (com.zomato.ui.android.emptyStates.NoContentView) bindings[9]
            , (com.zomato.ui.android.progressView.ZProgressView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Slots 0 and 1 are not in the ID table, so these two views were found by tag; their tags
        // are cleared once mapped.
        this.billBoardContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        containerPhotos.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding, even when mDirtyFlags is
        // 0.
        if (containerPhotos.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeContainerPhotos((app.ui.databinding.HeaderIncludeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1 and asks for a rebind; any other field
     * id returns false.
     */
    private boolean onChangeContainerPhotos(app.ui.databinding.HeaderIncludeBinding ContainerPhotos, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs even when no flag was set, so any rebind of this binding also flushes the header.
        executeBindingsOn(containerPhotos);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner, so any lifecycle-aware values it observes
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        containerPhotos.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerPhotos
        flag 1 (0x2L): null
    flag mapping end*/
}
