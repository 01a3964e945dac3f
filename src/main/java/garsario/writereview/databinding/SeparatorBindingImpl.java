/*
 * Concrete binding for the separator layout. The root separator is mapped from the one binding
 * slot, its tag is cleared and invalidateAll runs once. With no variables or expressions, each
 * rebind does nothing but reset the dirty flag.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SeparatorBindingImpl extends SeparatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    public SeparatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Local field count 0 means nothing is ever observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.zomato.ui.android.separatorNew.NitroZSeparator) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.separator.setTag(null);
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
        // Any id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll sets bit 0x1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
