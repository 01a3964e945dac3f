/*
 * Concrete binding for the discount info layout, with no variables and no observed fields. It
 * resolves eight child views by ID, plus the root, and passes them to the abstract base. It keeps
 * a dirty flag so that hasPendingBindings reports one pending pass after construction. Binding
 * passes do no view work; they only clear that flag.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.IdResources;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public class FragmentDiscountInfoBinding extends DiscountInfoBinding {

    /**
     * Maps each view ID to its index in the array that mapBindings returns. Indexes 1 to 8 must
     * match the casts in the private constructor, and index 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(IdResources.discount_status_image, 1);
        sViewsWithIds.put(IdResources.discount_amount, 2);
        sViewsWithIds.put(IdResources.discount_info_title, 3);
        sViewsWithIds.put(IdResources.discount_info_subtitle, 4);
        sViewsWithIds.put(IdResources.discount_info_error_view, 5);
        sViewsWithIds.put(IdResources.discount_info_error_title, 6);
        sViewsWithIds.put(IdResources.discount_info_error_message, 7);
        sViewsWithIds.put(IdResources.discount_info_action, 8);
    }

    public FragmentDiscountInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
                );
    }

    private FragmentDiscountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0,
                (ZTextView) bindings[2], (ZButton) bindings[8],  (ZTextView) bindings[7],
                (ZTextView) bindings[6], (LinearLayout) bindings[5], (ZTextView) bindings[4],
                (ZTextView) bindings[3], (ZRoundedImageView) bindings[1]
                );

        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound to data, so a pass only clears the flag that
            // invalidateAll set.
            mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
