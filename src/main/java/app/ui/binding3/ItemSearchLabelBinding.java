/*
 * Binds a single NitroTextView that has no variables or observed fields, so the dirty flags only
 * track the first pass after construction.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class ItemSearchLabelBinding extends BaseEmptyBinding {

    public long mDirtyFlags;
    public final NitroTextView textView;

    public ItemSearchLabelBinding(DataBindingComponent bindingComponent, View root) {
        // The root view is the only slot and is cast to NitroTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSearchLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.textView = (NitroTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the first executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, but nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; the pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
