/*
 * Binds a pill layout that has no variables: the constructor collects the pill layout and three
 * id-only children into the bindings array and hands them to the superclass, and every later
 * rebind only clears the dirty flags.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.IdResources;

public class FwPillLayoutBinding extends PillBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the prefix icon, pill button and suffix icon; slot 0, the pill layout
        // itself, needs no entry here.
        sViewsWithIds.put(IdResources.prefix_icon, 1);
        sViewsWithIds.put(IdResources.pillButton, 2);
        sViewsWithIds.put(IdResources.suffix_icon, 3);
    }

    public FwPillLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FwPillLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[2]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[1]
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[3]
            );
        this.pillLayout.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flags only makes hasPendingBindings return false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial bind
    flag mapping end*/
}
