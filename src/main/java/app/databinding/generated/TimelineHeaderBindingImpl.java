/*
 * Binds the timeline header layout, whose root is the header text view, with no model data.
 * Construction maps the root and clears its tag, and executeBindings only resets the flag set by
 * invalidateAll.
 */
package app.databinding.generated;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zomato.ui.lib.atom.ZTextView;

public class TimelineHeaderBindingImpl extends TimelineHeaderBinding {

    public long mDirtyFlags = -1L;

    public TimelineHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TimelineHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root sits at slot 0, so headerText and the root view are the same object.
        super(bindingComponent, root, 0
            , (ZTextView) bindings[0]
        );
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because only invalidateAll marks this binding dirty.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
