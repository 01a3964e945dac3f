/*
 * Recycler row model carrying only type 5, with no data fields.
 */
package com.zomato.library.payments.wallets.model;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class LoaderData extends CustomRecyclerViewData {

    public LoaderData() {
        type = 5;
    }
}
