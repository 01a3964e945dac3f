/*
 * Recycler row model with a title and subtitle, marked with type 1; EarnCreditsData has the same
 * fields but type 7.
 */
package com.zomato.library.payments.wallets.model;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PageHeaderData extends CustomRecyclerViewData {

    public String title;
    public String subtitle;

    public PageHeaderData(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        type = 1;
    }
}
