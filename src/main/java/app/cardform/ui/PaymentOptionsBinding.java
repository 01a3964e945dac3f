/*
 * Drives the payment options screen's no-content view from two view model LiveData values.
 * Loading, watched in slot 0, sets the view's visibility, and error, watched in slot 1, sets its
 * state. Each LiveData change marks a bit and requests a rebind, and executeBindings takes and
 * clears those bits before touching only the dependent view properties.
 */
package app.cardform.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util2.r0;

import app.payments.databinding2.IdIds;
import app.paymentoptions.PaymentMethodsViewModel;

import payments.zomato.molecules.PaymentsNoContentView;

public class PaymentOptionsBinding extends PaymentsActivityPaymentOptionsBinding {

    /**
     * Only the list is looked up by id, at index 2; the root and no-content view at 0 and 1 are
     * absent from this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdIds.payment_options_list, 2);
    }

    public PaymentOptionsBinding(DataBindingComponent obj, View view) {
        // 3 views are resolved in total.
        this(obj, view, mapBindings(obj, view, 3, null, sViewsWithIds));
    }

    private PaymentOptionsBinding(DataBindingComponent obj, View view, Object[] bindings) {
        // Two local fields are observed: slot 0 for loading, slot 1 for error.
        super(obj, view, 2, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (PaymentsNoContentView) bindings[1]);
        this.rootLayout.setTag(null);
        this.noContentView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(PaymentMethodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 matches both masks below, so a new view model refreshes visibility and state.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Reached from slot 1, the error LiveData; bit 2 triggers only the state update.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from slot 0, the loading LiveData; bit 1 triggers only the visibility update.
     */
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Clearing under the lock lets changes that arrive mid-pass mark new bits for another
            // pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaymentMethodsViewModel viewModel = this.viewModel;
        int rootLayoutVisibility = 0;
        int i2 = 0;

        // Example: a new view model gives j = 4; 4 & 0xd and 4 & 0xe are both nonzero, so both
        // LiveData values are reread.
        if ((0xfL & j) != 0) {
            if ((j & 0xdL) != 0) {
                LiveData<Boolean> loadingValue = viewModel != null ? viewModel.isLoadingLive() : null;
                updateLiveDataRegistration(0, loadingValue);
                Boolean isLoading = loadingValue != null ? loadingValue.getValue() : null;
                // Null at any step counts as false, so the view is hidden with 8 and shown with 0
                // only while loading is true.
                boolean z = isLoading != null ? isLoading : false;
                j |= z ? 32L : 16L;
                rootLayoutVisibility = z ? 0 : 8;
            }

            if ((j & 0xeL) != 0) {
                LiveData<Boolean> errorValue = viewModel != null ? viewModel.getHasErrorLive() : null;
                updateLiveDataRegistration(1, errorValue);
                Boolean hasError = errorValue != null ? errorValue.getValue() : null;
                boolean z2 = hasError != null && hasError;
                j |= z2 ? 128L : 64L;
                // True error gives state 1, false or null gives 2.
                i2 = z2 ? 1 : 2;
            }
        }

        if ((j & 0xdL) != 0) {
            this.noContentView.setVisibility(rootLayoutVisibility);
        }
        if ((j & 0xeL) != 0) {
            r0.F4(this.noContentView, i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone covers both branches, forcing a full recompute.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i,
                                     Object obj, int i2) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 loading, 1 error.
        if (i == 0) {
            return onChangeViewModelStatus(i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelLoading(i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean needsExecution;
        // Id 832 is the only variable handled; others return false.
        if (832 == i) {
            setViewModel((PaymentMethodsViewModel) obj);
            needsExecution = true;
        } else {
            needsExecution = false;
        }
        return needsExecution;
    }

}
