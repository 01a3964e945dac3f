/*
 * Plain holder for a menu header row: a string id, a title and a flag for showing a separator,
 * exposed through getters and setters with no checks and no defaults beyond Java's null and false.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class MenuHeaderRvData extends CustomRecyclerViewData
{
    public String id;

    public String title;

    public boolean showSeparator;

    public String getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isShowSeparator()
    {
        return showSeparator;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setShowSeparator(boolean showSeparator)
    {
        this.showSeparator = showSeparator;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
