/*
 * Concrete binding for the crystal toolbar layout, which has no variables and no observed fields,
 * so the class only locates views and tracks a dirty flag. The first constructor asks
 * ViewDataBinding.mapBindings to fill a seven-slot array, with slot 0 as the root and slots 1 to 6
 * as the ids registered in sViewsWithIds. The second constructor then hands those slots to the
 * base class.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.view.ids.ViewIds;

import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutCrystalToolbarBindingImpl extends LayoutCrystalToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    // Maps the layout's view ids to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.toolbar_arrow_back, 1);
        sViewsWithIds.put(ViewIds.header_title, 2);
        sViewsWithIds.put(ViewIds.header_subtitle, 3);
        sViewsWithIds.put(ViewIds.header_icon, 4);
        sViewsWithIds.put(ViewIds.done_button, 5);
        sViewsWithIds.put(ViewIds.shimmer_view_toolbar, 6);
    }

    public LayoutCrystalToolbarBindingImpl(DataBindingComponent component, View view) {
        // Seven slots means the root plus six mapped ids, so the count must reach index 6, the
        // highest value in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variable values are bound, so executing only clears the pending state that
            // invalidateAll set.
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public LayoutCrystalToolbarBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot numbers follow sViewsWithIds: 5 is done_button, 4 header_icon, 3 header_subtitle, 2
        // header_title, 6 shimmer_view_toolbar and 1 toolbar_arrow_back.
        super(component, view, 0, (ZButton) objArr[5], (ZIconFontTextView) objArr[4], (ZTextView) objArr[3], (ZTextView) objArr[2], (ShimmerView) objArr[6], (ZIconFontTextView) objArr[1]);
        // -1 sets every bit so the binding counts as pending until the invalidateAll below
        // replaces it with 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the binding tag on the root; setRootTag then stores this binding on the view so
        // it can be looked up from the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
