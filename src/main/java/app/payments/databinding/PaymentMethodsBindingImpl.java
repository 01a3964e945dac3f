/*
 * Binds a SavedMethodsViewModel to a payment methods layout with a dirty-bit scheme: setModel or
 * an observed property change sets bits and requests a rebind. executeBindings then takes and
 * clears the mask and updates only the empty-state view and progress view whose inputs changed.
 * Bit 1 is a new model, bits 2, 4 and 8 are single properties, and bit 16 is a full invalidation.
 * The list and toolbar are only exposed and are not bound here.
 */
package app.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.R;
import app.payments.methods.menu.PaymentClickListener;
import app.payments.methods.menu.SavedMethodsViewModel;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

public class PaymentMethodsBindingImpl extends PaymentMethodsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        // The toolbar and list are located by id into slots 3 and 4; the root frame, progress view
        // and empty-state view come from binding tags in slots 0, 1 and 2.
        sViewsWithIds2.put(R.id.toolbar, 3);
        sViewsWithIds2.put(R.id.payment_method_recycler_view, 4);
    }

    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PaymentMethodsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private PaymentMethodsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (NoContentView) objArr[2], (RecyclerView) objArr[4], (ZProgressView) objArr[1], (Toolbar) objArr[3]);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        this.noContentView.setTag(null);
        this.progressView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setModel(SavedMethodsViewModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 appears in every mask in executeBindings, so all bound views are refreshed.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SavedMethodsViewModel model = (SavedMethodsViewModel) object;
        return markFieldDirty(fieldId);
    }

    /**
     * Id 0, the library's all-properties id, marks bit 1 like a new model; 216, 637 and 409 mark
     * bits 2, 4 and 8; other ids return false.
     */
    public final boolean markFieldDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 637) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 409) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (835 != variableId) {
            return false;
        }
        setModel((SavedMethodsViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        PaymentClickListener onRefreshListener = null;
        boolean hasError;
        boolean loading;
        int no;
        int no2;
        long j;
        synchronized (this) {
            // Reading and clearing under the lock keeps changes made during the pass for the next
            // one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SavedMethodsViewModel model = this.model;
        if ((31L & j) != 0) {
            // Mask 19 is bits 1, 2 and 16; the progress view is VISIBLE (0) while loading and GONE
            // (8) otherwise, including when the model is null.
            if ((j & 19) != 0) {
                if (model != null) {
                    loading = model.loading;
                } else {
                    loading = false;
                }
                if ((j & 19) != 0) {
                    j |= loading ? 64L : 32L;
                }
                if (!loading) {
                    no = 8;
                } else {
                    no = 0;
                }
            } else {
                no = 0;
            }
            if ((j & 21) != 0 && model != null) {
                hasError = model.hasError;
            } else {
                hasError = false;
            }
            // A fresh click listener wraps the model on each model change or invalidation; with a
            // null model the listener is cleared.
            if ((j & 17) != 0 && model != null) {
                onRefreshListener = new PaymentClickListener(model);
            }
            // Mask 25 covers bits 1, 8 and 16; the model's state value goes straight to
            // setNoContentViewType, and a null model gives 0.
            if ((j & 25) != 0 && model != null) {
                no2 = model.state;
            } else {
                no2 = 0;
            }
        } else {
            no2 = 0;
            no = 0;
            hasError = false;
        }
        if ((17 & j) != 0) {
            this.noContentView.setOnRefreshListener(onRefreshListener);
        }
        // Mask 21 is bits 1, 4 and 16; the empty-state view follows hasError, which is false
        // without a model.
        if ((21 & j) != 0) {
            NoContentView.applyVisibility(this.noContentView, hasError);
        }
        if ((25 & j) != 0) {
            this.noContentView.setNoContentViewType(no2);
        }
        if ((j & 19) != 0) {
            this.progressView.setVisibility(no);
        }
    }

}
