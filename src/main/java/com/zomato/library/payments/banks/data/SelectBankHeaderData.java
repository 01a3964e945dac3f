/*
 * Holds a section header title as a recycler row whose getType returns 0.
 */
package com.zomato.library.payments.banks.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class SelectBankHeaderData extends CustomRecyclerViewData {
    public String title;

    public int viewType;

    public SelectBankHeaderData(String title) {
        this.title = title;
        viewType = 0;
    }

    @Override
    public int getType() {
        return viewType;
    }
}
