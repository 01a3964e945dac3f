/*
 * Holds the state of one menu category header row: two numeric ids, title and subtitle, a count of
 * its items in the cart, and whether it is collapsible and expanded. It has only plain getters and
 * setters, with no checks or logic.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class MenuCategoryHeaderRvData extends CustomRecyclerViewData
{
    public int id;

    public int indentifier;

    /**
     * Independent of isExpanded; nothing here ties the two, so an expanded state can be stored
     * even when collapsing is unavailable.
     */
    public boolean isCollapsibleMenuAvailable;

    /**
     * Written by both setExpanded and setIsExpanded, which have the same effect.
     */
    public boolean isExpanded;

    public int itemsInCart;

    public String subtitle;

    public String title;

    public int getId()
    {
        return id;
    }

    public int getIndentifier()
    {
        return indentifier;
    }

    public int getItemsInCart()
    {
        return itemsInCart;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isCollapsibleMenuAvailable()
    {
        return isCollapsibleMenuAvailable;
    }

    public boolean isExpanded()
    {
        return isExpanded;
    }

    /**
     * Interchangeable with setIsExpanded; either one updates the same field.
     */
    public void setExpanded(boolean expanded)
    {
        isExpanded = expanded;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setIndentifier(int indentifier)
    {
        this.indentifier = indentifier;
    }

    public void setIsCollapsibleMenuAvailable(
            boolean isCollapsibleMenuAvailable)
    {
        this.isCollapsibleMenuAvailable = isCollapsibleMenuAvailable;
    }

    public void setIsExpanded(boolean isExpanded)
    {
        this.isExpanded = isExpanded;
    }

    public void setItemsInCart(int itemsInCart)
    {
        this.itemsInCart = itemsInCart;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
