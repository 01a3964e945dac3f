/*
 * Recycler row model with a title and subtitle, marked with type 7, unlike PageHeaderData's type
 * 1.
 */
package com.zomato.library.payments.wallets.model;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class EarnCreditsData extends CustomRecyclerViewData {

    public String title;
    public String subtitle;


    public EarnCreditsData(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        type = 7;
    }
}
