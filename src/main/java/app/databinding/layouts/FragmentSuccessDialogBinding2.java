/*
 * Concrete binding for the success dialog layout, which has no bound variables. Views are located
 * through mapBindings, and the two text views are passed up to FragmentSuccessDialogBinding. The
 * dirty flag only records that a rebind was requested, and executeBindings simply clears it.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.IdResources;

import com.zomato.ui.lib.atom.ZTextView;

public class FragmentSuccessDialogBinding2 extends FragmentSuccessDialogBinding {

    /**
     * Maps the title and subtitle view ids to slots 1 and 2 of the bindings array. Slot 0 is the
     * root LinearLayout, giving the three slots that mapBindings allocates.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.success_title, 1);
        sViewsWithIds.put(IdResources.success_subtitle, 2);
    }

    // Views
    public final LinearLayout rootLayout;

    // values
    public long mDirtyFlags = -1L;

    public FragmentSuccessDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSuccessDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the subtitle first, so slot 2 (success_subtitle) becomes
        // subtitleView and slot 1 (success_title) becomes titleView.
        super(bindingComponent, root, 0, (ZTextView) bindings[2], (ZTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets bit 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears the bit.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers zero local fields, so there is no observed object whose changes
        // could be handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
