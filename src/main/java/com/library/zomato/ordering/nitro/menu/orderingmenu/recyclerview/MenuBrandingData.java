/*
 * Row data for a branding entry: the constructor stores a description as the branding text along
 * with an image URL, and getType returns the fixed value 12.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/**
 * Data class for branding views
 */

public class MenuBrandingData extends CustomRecyclerViewData
{
    public String brandingText;
    public String brandingImage;

    public MenuBrandingData(String description, String imageUrl)
    {
        this.brandingText = description;
        this.brandingImage = imageUrl;
    }

    public String getBrandingImage()
    {
        return brandingImage;
    }

    public String getBrandingText()
    {
        return brandingText;
    }

    @Override
    public int getType()
    {
        return 12;
    }
}
