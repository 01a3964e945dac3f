/*
 * Binds a payment page view model to a bottom sheet layout by tracking which inputs changed in a
 * bit mask and redrawing only the views that depend on them. setModel, or a property change on the
 * observed model, sets dirty bits and requests a rebind. executeBindings then takes and clears the
 * mask under the lock, reads the needed model fields, and applies them to the bottom sheet, root
 * frame, empty-state view, list and progress view. Bit 1 stands for a new model, bits 2 to 32 for
 * single model properties, and bit 64 for a full invalidation.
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
import app.payments.adapter.PaymentMethodsAdapter;
import app.payments.methods.menu.PaymentPageClickListener;
import app.payments.methods.menu.PaymentPageViewModel;

import com.zomato.ui.android.collectionViews.ZBottomSheetHouse;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.internal.bottomsheet.BottomSheetHouse;
import com.zomato.ui.android.progressView.ZProgressView;

public class BottomSheetBindingImpl extends BottomSheetBinding {

    /**
     * Only the toolbar is located by id, into slot 5; the other views are found through their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.toolbar, 5);
    }

    public final FrameLayout rootLayout;

    /**
     * Starts at -1 (all bits set) and is reset to 64 by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private BottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots: 0 bottom sheet, 1 root frame, 2 empty-state view, 3 progress view, 4 list, 5
        // toolbar.
        super(dataBindingComponent, view, 1, (ZBottomSheetHouse) objArr[0], (NoContentView) objArr[2], (RecyclerView) objArr[4], (ZProgressView) objArr[3], (Toolbar) objArr[5]);
        this.bottomSheet.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[1];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        this.noContentView.setTag(null);
        this.recyclerView.setTag(null);
        this.progressView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setModel(PaymentPageViewModel model) {
        // Registers the model as local field 0, so its property changes arrive in onFieldChange.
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
            // Bit 64 is included in every mask that executeBindings tests, so the next pass
            // rebinds every view.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        PaymentPageViewModel model = (PaymentPageViewModel) object;
        return markFieldDirty(fieldId);
    }

    /**
     * Maps property ids to bits: 0, the library's all-properties id, marks bit 1 like a new model,
     * and 632, 67, 637, 216 and 607 mark bits 2, 4, 8, 16 and 32; any other id returns false and
     * schedules nothing.
     */
    public final boolean markFieldDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 632) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 637) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId != 607) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 835; any other id returns false and leaves the model alone.
        if (835 != variableId) {
            return false;
        }
        setModel((PaymentPageViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        View view;
        PaymentMethodsAdapter paymentMethodsAdapter;
        PaymentPageClickListener onRefreshListener;
        boolean showLoading;
        boolean showError;
        boolean loading;
        int no;
        long j;
        int no2;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentPageViewModel model = this.model;
        if ((127 & j) != 0) {
            // Mask 81 is bits 1, 16 and 64; the progress view gets 0 (VISIBLE) while showLoading
            // holds and 8 (GONE) otherwise.
            if ((j & 81) != 0) {
                if (model != null) {
                    showLoading = model.showLoading;
                } else {
                    showLoading = false;
                }
                if ((j & 81) != 0) {
                    j |= showLoading ? 1024L : 512L;
                }
                if (!showLoading) {
                    no = 8;
                } else {
                    no = 0;
                }
            } else {
                showLoading = false;
                no = 0;
            }
            // Mask 71 covers bits 1, 2, 4 and 64, the inputs of the bottom sheet setup.
            if ((71 & j) != 0 && model != null) {
                loading = model.loading;
                view = model.view;
            } else {
                view = null;
                loading = false;
            }
            if ((j & 89) != 0) {
                if (model != null) {
                    showError = model.showError;
                } else {
                    showError = false;
                }
                if ((j & 89) != 0) {
                    j |= showError ? 4096L : 2048L;
                }
            } else {
                showError = false;
            }
            if ((65 & j) != 0 && model != null) {
                onRefreshListener = new PaymentPageClickListener(model);
            } else {
                onRefreshListener = null;
            }
            // The adapter is read from the static presenter field, not from the model instance,
            // but only when a model is set.
            if ((j & 97) != 0 && model != null) {
                paymentMethodsAdapter = PaymentPageViewModel.presenter;
            } else {
                paymentMethodsAdapter = null;
            }
        } else {
            onRefreshListener = null;
            view = null;
            paymentMethodsAdapter = null;
            showLoading = false;
            no = 0;
            showError = false;
            loading = false;
        }
        // Bit 2048 is set only when showError is false; showLoading is re-read here so the root
        // visibility below uses its current value, even when only bit 8 changed and the mask-81
        // block was skipped.
        if ((j & 2048) != 0) {
            if (model != null) {
                showLoading = model.showLoading;
            }
            if ((81 & j) != 0) {
                j |= showLoading ? 1024L : 512L;
            }
        }
        // The root frame is VISIBLE when an error or loading is shown and GONE otherwise: error
        // false with loading true gives 0, and both false give 8.
        if ((89 & j) != 0) {
            if (showError) {
                showLoading = true;
            }
            if ((89 & j) != 0) {
                j |= showLoading ? 256L : 128L;
            }
            no2 = showLoading ? 0 : 8;
        } else {
            no2 = 0;
        }
        if ((71 & j) != 0) {
            BottomSheetHouse.setupBottomSheet(this.bottomSheet, view, loading);
        }
        if ((j & 89) != 0) {
            this.rootLayout.setVisibility(no2);
        }
        if ((65 & j) != 0) {
            this.noContentView.setOnRefreshListener(onRefreshListener);
        }
        if ((73 & j) != 0) {
            NoContentView.applyVisibility(this.noContentView, showError);
        }
        if ((97 & j) != 0) {
            this.recyclerView.setAdapter(paymentMethodsAdapter);
        }
        if ((j & 81) != 0) {
            this.progressView.setVisibility(no);
        }
    }

}
