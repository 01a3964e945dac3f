/*
 * Recycler row model for a balance string, marked with type 3 among the wallet row models.
 */
package com.zomato.library.payments.wallets.model;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class BalanceData extends CustomRecyclerViewData {

    public String balance;

    public BalanceData(String balance) {
        this.balance = balance;
        type = 3;
    }

}
