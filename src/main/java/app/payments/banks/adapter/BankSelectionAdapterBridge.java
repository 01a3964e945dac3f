package app.payments.banks.adapter;

import app.payments.banks.ui.BankItemViewHolder;

/**
 * The row callback of a bank row: it leads the row's click back to the adapter that bound it.
 */
public class BankSelectionAdapterBridge implements BankItemViewHolder.BankItemListener {

    public final BankListAdapter adapter;

    public BankSelectionAdapterBridge(BankListAdapter adapter) {
        this.adapter = adapter;
    }
}
