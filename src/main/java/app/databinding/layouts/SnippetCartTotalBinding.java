/*
 * Shows the four cart amounts (subtotal, taxes, refund and grand total) from a CartTotalHolder's
 * item as text. setHolder stores and observes the holder and marks bit 1, and any change the
 * holder notifies marks bit 1 as well. executeBindings reads the item once and writes all four
 * strings. The text views are fields of the base class, which the constructor fills from the
 * mapped slots.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cart.total.rv.CartTotalHolder;
import com.library.tonguestun.faworderingsdk.cart.rv.items.carttotal.SnippetCartTotalData;

/**
 * The generated binding of snippet_cart_total. Bit 0x1: the holder variable or one of its properties changed;
 * 0x2: full pass. The views carry binding_N tags, slot 0 is the root.
 */
public class SnippetCartTotalBinding extends app.databinding.SnippetCartTotalBinding {

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public SnippetCartTotalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SnippetCartTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go up in the order subtotal, taxes, refund amount, grand total, matching
        // the fields whose tags are cleared below.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tags left from inflation so the views' tags are free again.
        this.mboundView0.setTag(null);
        this.subTotal.setTag(null);
        this.taxes.setTag(null);
        this.refundAmount.setTag(null);
        this.grandTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The tree holds no BR id for this variable; callers use setHolder.
        return false;
    }

    @Override
    public void setHolder(@Nullable CartTotalHolder holder) {
        // Moves the observation to the new holder. A null holder unregisters slot 0, and the next
        // pass then empties every view.
        updateRegistration(0, holder);
        this.mHolder = holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id is not this binding's concern.
        if (localFieldId != 0) {
            return false;
        }
        // Any property of the holder (the item is replaced through notifyChange) rebinds all views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a notification during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartTotalHolder holder = mHolder;
        SnippetCartTotalData itemValue = null;
        String subTotalValue = null;
        String taxesValue = null;
        String refundAmountValue = null;
        String grandTotalValue = null;
        // Mask 3: a holder change or the full pass binds all four views together, since there is
        // only one data bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (holder != null) {
                // The item is read once per pass, so all four amounts come from the same item.
                itemValue = holder.getItem();
            }
            // With no holder or no item every value stays null, and setText with null leaves each
            // view empty.
            subTotalValue = itemValue != null ? itemValue.getSubTotal() : null;
            taxesValue = itemValue != null ? itemValue.getTaxes() : null;
            refundAmountValue = itemValue != null ? itemValue.getRefundAmount() : null;
            grandTotalValue = itemValue != null ? itemValue.getGrandTotal() : null;
            TextViewBindingAdapter.setText(this.subTotal, subTotalValue);
            TextViewBindingAdapter.setText(this.taxes, taxesValue);
            TextViewBindingAdapter.setText(this.refundAmount, refundAmountValue);
            TextViewBindingAdapter.setText(this.grandTotal, grandTotalValue);
        }
    }
}
