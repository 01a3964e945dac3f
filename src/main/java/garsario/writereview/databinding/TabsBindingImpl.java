/*
 * Binds a layout of eight tab views under a ConstraintLayout root. The root comes from its binding
 * tag, and the tabs are found by id and passed to ReviewBindingBase as plain Views. With no
 * variables, each rebind does nothing but clear the dirty flag that invalidateAll set.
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

public class TabsBindingImpl extends ReviewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this listing, so tab7 takes slot 4 and tab4 to tab6 take slots 5 to
        // 7.
        sViewsWithIds.put(IdResources.tab1, 1);
        sViewsWithIds.put(IdResources.tab2, 2);
        sViewsWithIds.put(IdResources.tab3, 3);
        sViewsWithIds.put(IdResources.tab7, 4);
        sViewsWithIds.put(IdResources.tab4, 5);
        sViewsWithIds.put(IdResources.tab5, 6);
        sViewsWithIds.put(IdResources.tab6, 7);
        sViewsWithIds.put(IdResources.tab8, 8);
    }
    // views
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;

    public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0 and the eight tabs after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered so the parent receives tab1 to tab8 in numeric order; slot 4 (tab7)
        // is the seventh argument. Local field count 0 means no fields are observed.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[5], (android.view.View) bindings[6], (android.view.View) bindings[7], (android.view.View) bindings[4], (android.view.View) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Every id reports success while nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
