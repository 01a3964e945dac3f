/*
 * Binds a payment-info bottom sheet to a PaymentInfoViewModel: the view model's text goes onto the
 * action button, its adapter goes into the recycler view, and button taps are forwarded to the
 * view model's listener. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and updates only
 * the views each bit covers. Bit 1 means the view model was replaced or changed as a whole, bit 2
 * means its property 90 changed, and bit 4 is set only by invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.click.ClickForwarder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.PaymentInfoViewModel;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

public class BottomSheetPaymentInfoBinding extends PaymentInfoBottomSheetBinding implements ClickForwarder.Callback {

    /**
     * Maps view ids to slots in the array that mapBindings fills; it is built once in the static
     * block.
     */
    public static final SparseIntArray viewIdIndex;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final View.OnClickListener clickListener;

    public BottomSheetPaymentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views into the array that the private constructor casts by slot:
        // 0 is the root layout, 1 the recycler view, 2 the action button and 3 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private BottomSheetPaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZButton) bindings[2], (ProgressBar) bindings[3]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forwards clicks back into _internalCallbackOnClick with source id 1. It is created once
        // and attached in executeBindings only when bit 4 is set.
        this.clickListener = new ClickForwarder(this, 1);
        // Replaces the -1 set above with bit 4 alone, so the first executeBindings also attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The view model is read at click time, so one set after binding still receives the tap. A
        // null view model or a null listener makes the tap do nothing.
        PaymentInfoViewModel paymentInfoViewModel = this.paymentInfoViewModel;
        boolean z = paymentInfoViewModel != null;
        if (z) {
            PaymentInfoViewModel.ActionListener actionListener = paymentInfoViewModel.getListener();
            if (actionListener != null) {
                actionListener.onActionClick();
            }
        }
    }

    @Override
    public void setViewModel(PaymentInfoViewModel viewModel) {
        // Registers for the view model's property changes under local id 0, which onFieldChange
        // routes to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.paymentInfoViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 832 is accepted; any other id returns false.
        if (832 != variableId) {
            return false;
        }
        setViewModel((PaymentInfoViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                PaymentInfoViewModel viewModel = (PaymentInfoViewModel) object;
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 marks the whole object dirty (bit 1) and field 90 sets bit 2. Any other property
     * returns false and triggers no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 90) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String text;
        UniversalAdapter bindingAdapter;
        androidx.recyclerview.widget.DefaultItemAnimator itemAnimator;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving while the
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentInfoViewModel viewModel = this.paymentInfoViewModel;
        if ((dirtyFlags & 7) != 0) {
            // The adapter is fetched again only for bits 1 or 4 (mask 5), so a change to property
            // 90 alone (bit 2) leaves the recycler view untouched. Each adapter set comes with a
            // new DefaultItemAnimator.
            if ((dirtyFlags & 5) != 0 && viewModel != null) {
                bindingAdapter = viewModel.getAdapter();
                itemAnimator = new androidx.recyclerview.widget.DefaultItemAnimator();
            } else {
                bindingAdapter = null;
                itemAnimator = null;
            }
            if (viewModel != null) {
                text = viewModel.getText();
            } else {
                text = null;
            }
        } else {
            text = null;
            bindingAdapter = null;
            itemAnimator = null;
        }
        // Any of the three bits refreshes the button text, which is null when no view model is
        // set.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, text);
        }
        if ((4 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            this.recyclerView.setAdapter(bindingAdapter);
            this.recyclerView.setItemAnimator(itemAnimator);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Only the progress bar slot is registered here by its resource id.
        sparseIntArray.put(R.id.pb_payment_info, 3);
    }
}
