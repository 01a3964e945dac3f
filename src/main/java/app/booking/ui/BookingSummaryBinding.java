/*
 * A data binding that only tracks its view model. setViewModel and onFieldChange raise bit 1,
 * invalidateAll sets bit 2, and executeBindings clears the flags without touching any view. The
 * snippet container, found by its id, is the single view handed to the header binding.
 */
package app.booking.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.booking.summary.BookingSummaryViewModel;

/**
 * Binding of nitro_booking_summary: the layout has only the image-text snippet, which the summary
 * screen binds itself, so the view model is held and observed and no view is bound from it.
 * Dirty bits: 1 = view model replaced or changed, 2 = full rebind.
 */
public class BookingSummaryBinding extends AbstractHeaderBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 1 of the mapped views is the snippet container, located by its id.
        VIEWS_WITH_IDS.put(R.id.snippet_container, 1);
    }

    private long dirtyFlags = -1L;

    public BookingSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private BookingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every header view slot but the last is null; the last receives the snippet container.
        super(bindingComponent, root, 1, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(BookingSummaryViewModel bookingSummaryViewModel) {
        updateRegistration(0, bookingSummaryViewModel);
        this.viewModel = bookingSummaryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 835 is the view model's variable id, the same one setVariable accepts.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 835 is taken; for any other id this returns false.
        if (variableId != 835) {
            return false;
        }
        setViewModel((BookingSummaryViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound from the model, so a pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; both lead to the same empty
            // pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
