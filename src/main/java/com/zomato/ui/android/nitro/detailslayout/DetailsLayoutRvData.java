/*
 * Row model for a recycler view list. A builder carries the title, subtitle and divider flag, the
 * constructor copies them, and label, extraText and extraUrl always start as null.
 */
package com.zomato.ui.android.nitro.detailslayout;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class DetailsLayoutRvData extends CustomRecyclerViewData {

    public String title;
    public String subtitle;
    public String label;
    public boolean showDivider;
    public String extraText;
    public String extraUrl;

    public DetailsLayoutRvData(DetailsLayoutRvDataBuilder builder) {
        title = builder.title;
        subtitle = builder.subtitle;
        label = null;
        showDivider = builder.showDivider;
        extraText = null;
        extraUrl = null;
    }

    /**
     * Returns the same fixed type value for every instance, whatever the fields hold.
     */
    @Override
    public int getType() {
        return 13;
    }

    public static class DetailsLayoutRvDataBuilder {
        public String title;
        public String subtitle;
        public boolean showDivider;
    }
}
