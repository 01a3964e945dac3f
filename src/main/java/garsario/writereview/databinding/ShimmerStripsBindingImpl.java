/*
 * Concrete binding for the shimmer strips layout. The root ConstraintLayout comes from a binding
 * tag, and its eighteen children are looked up by id and handed to the parent constructor. There
 * are no variables, so after construction the dirty flag is only set by invalidateAll and cleared
 * by executeBindings.
 */
package garsario.writereview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.reviews.IdResources;

public class ShimmerStripsBindingImpl extends ShimmerStripsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array, with slot 0 left for the tagged root.
        // Slots follow this listing, not the field order; for example, strip3 sits in slot 12
        // while strip2 is in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.guidelineExtremeLeft, 1);
        sViewsWithIds.put(IdResources.guidelineLeft, 2);
        sViewsWithIds.put(IdResources.guidelineRight, 3);
        sViewsWithIds.put(IdResources.guidelineExtremeRight, 4);
        sViewsWithIds.put(IdResources.strip1, 5);
        sViewsWithIds.put(IdResources.strip2, 6);
        sViewsWithIds.put(IdResources.tab1, 7);
        sViewsWithIds.put(IdResources.tab2, 8);
        sViewsWithIds.put(IdResources.tab3, 9);
        sViewsWithIds.put(IdResources.tab4, 10);
        sViewsWithIds.put(IdResources.tab5, 11);
        sViewsWithIds.put(IdResources.strip3, 12);
        sViewsWithIds.put(IdResources.strip4, 13);
        sViewsWithIds.put(IdResources.tab6, 14);
        sViewsWithIds.put(IdResources.tab7, 15);
        sViewsWithIds.put(IdResources.tab8, 16);
        sViewsWithIds.put(IdResources.tab9, 17);
        sViewsWithIds.put(IdResources.tab10, 18);
    }
    // views
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;

    public ShimmerStripsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots hold the root plus the eighteen ids. The array goes through the private
        // constructor because a local variable cannot be declared before super runs, and its
        // elements are needed as super arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ShimmerStripsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order: guidelines 1, 4, 2, 3; strips 5,
        // 6, 12, 13; tabs 7 and 18, then 8 to 11 and 14 to 17. Local field count 0 means nothing
        // is observed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[3], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[5], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[6], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[12], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[13], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[7], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[18], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[8], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[9], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[10], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[11], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[14], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[15], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[16], (com.zomato.ui.android.shimmer.ShimmerChildView) bindings[17]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the children were found by id rather than by
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted without anything being stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
