/*
 * A recycler row holding a title and a subtitle string, reported under the fixed type code 2 among
 * its sibling rows.
 */
package com.library.zomato.ordering.order.menucustomization.models;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class MenuSectionHeader extends CustomRecyclerViewData {
    public String title;
    public String subtitle;
    public MenuSectionHeader(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getType() {
        return 2;
    }
}
