/*
 * Wires the payment failure layout's views into the base binding without any bound data. The
 * static sViewsWithIds table tells mapBindings which slot each id-bearing view goes into, and the
 * constructor hands those slots to the base class. executeBindings merely clears the dirty flag
 * that invalidateAll sets.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

import app.databinding2.R_Id;

public class LayoutPaymentFailureBindingImpl extends LayoutPaymentFailureBinding {

    /**
     * Maps view ids to slots 1 to 5; slot 0 is the root, which is found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_Id.iv_fail, 1);
        sViewsWithIds.put(R_Id.tv_fail_title, 2);
        sViewsWithIds.put(R_Id.tv_fail_subtitle, 3);
        sViewsWithIds.put(R_Id.btn_retry, 4);
        sViewsWithIds.put(R_Id.btn_change, 5);
    }
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public LayoutPaymentFailureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutPaymentFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the table: slot 5 is btn_change, 4 is btn_retry, 1 is iv_fail, 3 is
        // tv_fail_subtitle and 2 is tv_fail_title.
        super(bindingComponent, root, 0
            , (ZButton) bindings[5]
            , (ZButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ZTextView) bindings[3]
            , (ZTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id, not by tag.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id; the class has no field to hold a variable.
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
