package app.payments.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payments.adapter.AdapterPositionRef;
import app.payments.adapter.PaymentMethodsAdapter;
import app.payments.pageheader.PaymentMethodState;

import com.zomato.ui.android.nitro.tablecell.ZListItem;

/**
 * The payment method row of the payment pages' lists (payment_method_layout, bound by PaymentMethodsAdapter): the
 * method's name, subtitle and image on a list item; a tap on the row hands its method to the adapter's listener with
 * the row's position. Dirty bits: 1 = item replaced, 2 = full rebind.
 */
public class PaymentMethodLayoutBindingImpl extends PaymentMethodLayoutBinding {
    public long mDirtyFlags;
    public final ZListItem zListItem;

    public PaymentMethodLayoutBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private PaymentMethodLayoutBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] mapBindings) {
        super(bindingComponent, rootView, 0);
        this.mDirtyFlags = -1L;
        ((View) mapBindings[0]).setTag(null);
        this.zListItem = (ZListItem) mapBindings[1];
        this.zListItem.setTag(null);
        setRootTag(rootView);
        this.zListItem.setOnClickListener(this::onRowClicked);
        invalidateAll();
    }

    /** The row's method: the instrument it holds goes to the listener of the adapter that bound it. */
    private void onRowClicked(View view) {
        PaymentMethodState state = this.item;
        AdapterPositionRef row = (AdapterPositionRef) state.callback;
        PaymentMethodsAdapter.PaymentMethodsListener listener = row.adapter.listener;
        if (state.card != null) listener.onCardSelected(state.card, row.position);
        else if (state.bank != null) listener.onBankSelected(state.bank, row.position);
        else if (state.wallet != null) listener.onWalletSelected(state.wallet, row.position);
        else if (state.upi != null) listener.onUpiSelected(state.upi, row.position);
        else if (state.velsaRen != null) listener.onVelsaRenClicked(state.velsaRen);
        else if (state.bankAccount != null) listener.onBankAccountSelected(state.bankAccount);
        else if (state.subtype != null) listener.onSubtypeSelected(state.subtype, row.position);
    }

    @Override
    public void setItem(PaymentMethodState paymentMethodState) {
        this.item = paymentMethodState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentMethodState state = this.item;
        if ((j & 3) != 0 && state != null) {
            // The rows keep their texts under the item's names: display text in subtitle, subtitle in iconUrl, image
            // URL in title, action icon glyph in code (PaymentMethodData.Builder).
            this.zListItem.setTitleText(state.subtitle);
            this.zListItem.setDescriptionText(state.iconUrl);
            this.zListItem.setImageUrl(state.title);
            this.zListItem.setShowRightArrow(state.code != null);
        }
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 151) return false;
        setItem((PaymentMethodState) value);
        return true;
    }
}
