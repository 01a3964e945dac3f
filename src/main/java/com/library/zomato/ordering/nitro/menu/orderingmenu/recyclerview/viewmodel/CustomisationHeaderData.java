/*
 * Header row holding one fixed title; the constructor writes the inherited type field as 16
 * instead of overriding getType.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class CustomisationHeaderData extends CustomRecyclerViewData
{
    public final String title;

    public CustomisationHeaderData(String title)
    {
        super();

        this.title = title;

        this.type = 16;
    }

    public String getTitle()
    {
        return title;
    }
}
