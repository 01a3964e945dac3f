package app.payments.banks.select;

import com.zomato.library.payments.banks.BankSelectionActivity;

import app.payments.banks.adapter.BankListAdapter;

/**
 * The bank picker screen as the listener of its bank list: a picked bank is returned by it.
 */
public class BankSelectionActivityListener implements BankListAdapter.BankSelectionListener {

    public final BankSelectionActivity activity;

    public BankSelectionActivityListener(BankSelectionActivity activity) {
        this.activity = activity;
    }
}
