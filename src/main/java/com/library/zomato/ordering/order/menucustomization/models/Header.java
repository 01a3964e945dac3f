package com.library.zomato.ordering.order.menucustomization.models;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/**
 * Row model for the title at the top of a customization list (the item's name); rendered as view
 * type 1. Subclasses (e.g. the combos' text header) keep the title and report their own type.
 */
public class Header extends CustomRecyclerViewData {
    private final String title;

    public Header(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return 1;
    }
}
