/*
 * Wraps a single fixed title string for a list row.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewholders;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/**
 * Data for Title Section.
 */
public class TitleData extends CustomRecyclerViewData {

    public final String title;

    public TitleData(String title) {
        this.title = title;
        // Writes the inherited type field, so every TitleData carries 46.
        type = 46;
    }

    public String getTitle() {
        return title;
    }
}
