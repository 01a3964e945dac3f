/*
 * Locates the quit dialog's views and binds no data: executeBindings only clears the dirty flag,
 * and setVariable accepts any id without storing the value. The views are found through
 * sViewsWithIds, with the root frame at slot 0.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.resources2.ResourceIds;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public class QuitDialogLayoutBindingImpl extends QuitDialogLayoutBinding {

    /**
     * Maps each view's resource id to its slot in the bindings array that mapBindings fills; the
     * constructor reads slots 1 to 4 from it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ResourceIds.dialog_view, 1);
        sViewsWithIds.put(ResourceIds.message, 2);
        sViewsWithIds.put(ResourceIds.continue_button, 3);
        sViewsWithIds.put(ResourceIds.quit_button, 4);
    }

    public QuitDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the superclass.
    private QuitDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZButton) bindings[3], (LinearLayout) bindings[1], (ZTextView) bindings[2], (ZButton) bindings[4], (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Only the root's tag is cleared; the other four views are found by id through
        // sViewsWithIds.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
