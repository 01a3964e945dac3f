/*
 * Attaches a layout made of a root container and one image view found by its id. No view here is
 * written from data: executeBindings only clears the dirty bits, so hasPendingBindings is false
 * after each pass. invalidateAll and field-change notifications still set bits and request a
 * rebind, which then just clears them.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.booking.viewmodels.NoBookingVM;

public class NoBookingBinding extends NoBookingItemBinding {
    /**
     * Maps the image view's id to slot 1. With the root at slot 0, mapBindings is asked for two
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_slot, 1);
    }

    public NoBookingBinding(DataBindingComponent changeListeners, View root) {
        this(changeListeners, root, ViewDataBinding.mapBindings(changeListeners, root, 2, null, sViewsWithIds));
    }

    private NoBookingBinding(DataBindingComponent changeListeners, View root, Object[] objs) {
        super(
                changeListeners,
                root,
                1,
                (AppCompatImageView) objs[1]
                );
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and 0x1 is set by onChangeViewModel for a whole-object
            // change.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 832 reports true and every other id reports false.
        if (832 == variableId) {
            NoBookingVM viewModel = (NoBookingVM) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                NoBookingVM changedViewModel = (NoBookingVM) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (field 0) sets a bit. Other field ids return false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing all bits is the whole pass, which makes hasPendingBindings return false until
        // the next invalidate or change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
