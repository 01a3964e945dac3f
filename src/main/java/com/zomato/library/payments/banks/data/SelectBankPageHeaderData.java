/*
 * Holds a page header title as a recycler row of type 2, apart from header rows (0) and bank rows
 * (1).
 */
package com.zomato.library.payments.banks.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class SelectBankPageHeaderData extends CustomRecyclerViewData {
    public String title;

    public int viewType;

    public SelectBankPageHeaderData(String title) {
        this.title = title;
        viewType = 2;
    }

    @Override
    public int getType() {
        return viewType;
    }
}
