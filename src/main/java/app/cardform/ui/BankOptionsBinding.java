/*
 * Keeps the bank selection screen's no-content view in step with its view model. Two LiveData
 * flags, loading and error, are observed in local slots 0 and 1, and each change sets a bit in
 * dirtyFlags and requests a rebind. executeBindings takes the set bits once, clears them, and
 * updates only what depends on them: the view's visibility from loading and its state from error.
 * setViewModel and invalidateAll set bits that both parts depend on, so the first pass after
 * construction sets everything.
 */
package app.cardform.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util2.r0;

import app.payments.databinding2.IdIds;
import app.bank.BankSelectionViewModel;

import payments.zomato.molecules.PaymentsNoContentView;

public class BankOptionsBinding extends BankOptionsBinding2 {

    /**
     * Maps ids looked up by id to their index in the bindings array; indices 0 and 1, the root and
     * the no-content view, are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means loading changed, 2 error changed, 4 view model set and 8 full refresh; it starts
     * with every bit set until the constructor's invalidateAll overwrites it with 8.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdIds.bank_search, 2);
        sViewsWithIds.put(IdIds.banks_view_data, 3);
    }

    public BankOptionsBinding(DataBindingComponent obj, View view) {
        // Resolves 4 views from the layout into the array that the private constructor reads by
        // index.
        this(obj, view, mapBindings(obj, view, 4, null, sViewsWithIds));
    }

    private BankOptionsBinding(DataBindingComponent obj, View view, Object[] bindings) {
        // 2 is the count of observed local fields, the two LiveData slots registered in
        // executeBindings.
        super(obj, view, 2, (ConstraintLayout) bindings[0], (SearchView) bindings[2], (RecyclerView) bindings[3], (PaymentsNoContentView) bindings[1]);
        this.rootLayout.setTag(null);
        this.noContentView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(BankSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both 0xd and 0xe, so the next pass rereads loading and error from the
            // new view model.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Reached for slot 1, the error LiveData; it sets bit 2, which reruns only the state branch,
     * and ignores any fieldId other than 0.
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
     * Reached for slot 0, the loading LiveData; bit 1 reruns only the visibility branch.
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
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // update sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BankSelectionViewModel viewModel = this.viewModel;
        int visibilityNoContent = 0;
        int noContentState = 0;

        // Example: after only the loading LiveData changes, the flags are 1; 1 & 0xd is 1 and 1 &
        // 0xe is 0, so only visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.getLoadingVisibleData() : null;
                // Registering moves the slot's observer to whatever LiveData the current view
                // model returns, null included, so replacing the view model stops updates from the
                // old one.
                updateLiveDataRegistration(0, viewModelIsLoading);
                Boolean isLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
                // A null view model, LiveData or value counts as not loading, which hides the view
                // (8) instead of showing it (0).
                boolean isLoading = isLoadingValue != null ? isLoadingValue : false;
                dirtyFlags |= isLoading ? 32L : 16L;
                visibilityNoContent = isLoading ? 0 : 8;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<Boolean> viewModelIsError = viewModel != null ? viewModel.getErrorVisibleData() : null;
                updateLiveDataRegistration(1, viewModelIsError);
                Boolean isErrorValue = viewModelIsError != null ? viewModelIsError.getValue() : null;
                boolean isError = isErrorValue != null && isErrorValue;
                dirtyFlags |= isError ? 128L : 64L;
                // An error picks state 1; no error, including a null value, picks 2.
                noContentState = isError ? 1 : 2;
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.noContentView.setVisibility(visibilityNoContent);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            r0.F4(this.noContentView, noContentState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 8 alone falls in both 0xd and 0xe, so every expression
            // is recomputed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i,
                                     Object obj, int i2) {
        // Slot 0 is the loading LiveData and slot 1 the error LiveData, matching the registrations
        // in executeBindings.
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
        // Only variable id 832 is accepted; any other id returns false to report it is not bound
        // here.
        if (832 == i) {
            setViewModel((BankSelectionViewModel) obj);
            needsExecution = true;
        } else {
            needsExecution = false;
        }
        return needsExecution;
    }

}
