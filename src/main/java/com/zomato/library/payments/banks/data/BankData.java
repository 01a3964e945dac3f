/*
 * Wraps a bank as a recycler row of view type 1.
 */
package com.zomato.library.payments.banks.data;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class BankData extends CustomRecyclerViewData {
    public int viewType;

    public ZBank bank;
    public BankData(ZBank bank) {
        // Unwraps one level, using mBank when it is set; a null argument throws.
        this.bank = bank.getmBank() != null ? bank.getmBank() : bank;
        viewType = 1;
    }

    @Override
    public int getType() {
        return viewType;
    }
}
