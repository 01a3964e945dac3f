/*
 * Handles a tap on a bank row by returning that row's bank through the bank selection activity. It
 * reaches the activity by walking from the item callback to the adapter bridge, then to the
 * adapter's selection listener and that listener's activity. The holder argument is not stored.
 */
package app.payments.banks.ui;

import android.view.View;

import com.zomato.library.payments.banks.BankSelectionActivity;
import com.zomato.library.payments.banks.ZBank;

import app.payments.banks.select.BankSelectionActivityListener;
import app.payments.banks.adapter.BankListAdapter;
import app.payments.banks.adapter.BankSelectionAdapterBridge;

public class BankSelectionClickListener implements View.OnClickListener {
    public final BankItemViewHolder.BankItemListener itemCallback;
    public final ZBank bank;

    public BankSelectionClickListener(BankItemViewHolder holder, BankItemViewHolder.BankItemListener itemCallback,
                                      ZBank bank) {
        this.itemCallback = itemCallback;
        this.bank = bank;
    }

    @Override
    public void onClick(View v) {
        // A null callback or null listener makes the tap do nothing; otherwise both casts must
        // hold or a ClassCastException is thrown.
        if (itemCallback != null) {
            // The callback is the adapter bridge; the selection is forwarded to the adapter's listener
            BankListAdapter.BankSelectionListener listener =
                    ((BankSelectionAdapterBridge) itemCallback).adapter.bankSelectionListener;
            if (listener != null) {
                BankSelectionActivity.returnSelectedBank(((BankSelectionActivityListener) listener).activity, bank);
            }
        }
    }
}
