/*
 * Wraps a booking item layout with a date block, timings, a guest count and status texts, exposing
 * those views through the base class but binding no data to them. Its dirty flag is only a pending
 * marker: invalidateAll sets it and executeBindings clears it, and no change callback or variable
 * ever sets it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

public class ItemResUpcomingBookingBinding extends ReservationStatusBindingBase {
    public long dirtyFlags;
    /**
     * Maps the seven view ids to slots 1 to 7 of the bindings array so mapBindings can locate
     * them; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dateLayout, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.month, 3);
        sViewsWithIds.put(R.id.timings, 4);
        sViewsWithIds.put(R.id.guestsData, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.statusTextValue, 7);
    }

    public ItemResUpcomingBookingBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There is nothing to push to views, so a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and value without storing anything.
        return true;
    }

    private ItemResUpcomingBookingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero watched fields; the views go to the base class in its own parameter order, not slot
        // order.
        super(bindingComponent, view, 0, (ZTextView) bindings[2], (LinearLayout) bindings[1], (ZTextView) bindings[5], (ZTextView) bindings[3], (ZTextView) bindings[6], (ZTextView) bindings[7], (ZTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
