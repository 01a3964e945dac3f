/*
 * Concrete binding for the single-FrameLayout layout. It maps the root as the only view, clears
 * its tag and calls invalidateAll once. With no variables or expressions, each rebind does nothing
 * but reset the dirty flag.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBindingImpl extends FrameLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot yields just the root at index 0, and local field count 0 means
        // no observable field is ever registered.
        super(bindingComponent, root, 0, (FrameLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.frameLayout.setTag(null);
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
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind, so hasPendingBindings stays false until
        // invalidateAll sets bit 0x1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
