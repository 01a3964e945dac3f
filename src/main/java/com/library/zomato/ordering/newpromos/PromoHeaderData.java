/*
 * List row model for a promo section header, built by showPromos once per section ahead of that
 * section's voucher rows.
 */
package com.library.zomato.ordering.newpromos;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PromoHeaderData extends CustomRecyclerViewData {
    public String subtitle;
    public String title;
    public boolean isEnabled;

    public PromoHeaderData(String title, String subtitle, boolean isEnabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        // Type 1 marks a header row; PromoVHData uses type 2 for voucher rows.
        type = 1;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
