/*
 * Concrete binding for a layout whose only mapped view is a FrameLayout, with no view-model data
 * bound. Its dirty flag only records whether a rebind is pending: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityReviewDisplayBinding2 extends ActivityReviewDisplayBinding {

    public long mDirtyFlags = -1L;

    public ActivityReviewDisplayBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for one binding slot, and slot 0 is handed to the base as its
        // FrameLayout; the 0 before it declares no observed fields.
        super(bindingComponent, root, 0
                , (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the binding tag that mapBindings used to find this view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set while storing nothing, because this binding has no variables to
        // hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
