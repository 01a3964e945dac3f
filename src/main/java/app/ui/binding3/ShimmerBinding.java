/*
 * Binding for a layout whose root is a shimmer view. It accepts a review tag search model as
 * variable 832 but binds nothing from it, so executeBindings only clears the dirty mask.
 * invalidateAll and field-0 change callbacks set bits and request a rebind. hasPendingBindings
 * reports true until that rebind has run.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.android.shimmer.ShimmerView;

import app.review.display.tags.ReviewTagSearchViewModel;

public class ShimmerBinding extends ShimmerBindingBase {

    // Bits of bindings that still have to be executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShimmerView mboundView0;

    public ShimmerBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Requests one slot and no id map, because the root is the only view read.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private ShimmerBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The base tracks one observable field, which matches id 0 as the only one onFieldChange
        // handles.
        super(dataBindingComponent, view, 1);
        this.mboundView0 = (ShimmerView) object[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if(n != 0) {
            return false;
        }
        // The cast rejects a wrong type, and then only the property id matters.
        ReviewTagSearchViewModel shimmerState = (ReviewTagSearchViewModel)o;
        return this.onChangeShimmerState(n2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2, which replaces any bits already pending.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if(832 == n) {
            // The variable is accepted but not kept
            ReviewTagSearchViewModel shimmerState = (ReviewTagSearchViewModel)o;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on the model, so clearing the mask is all a pass has to do.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Any property id other than 0 is ignored and returns false.
     */
    public final boolean onChangeShimmerState(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
}
