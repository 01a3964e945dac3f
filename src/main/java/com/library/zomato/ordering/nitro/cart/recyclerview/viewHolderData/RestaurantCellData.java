package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/**
 * The restaurant header row of a cart: title, image URL and subtitle; the constructor fixes row
 * type 30. An empty value hides its view.
 */
public class RestaurantCellData extends CustomRecyclerViewData {
    public String title;
    public String image;
    public String subtitle;

    public RestaurantCellData(String title, String image, String subtitle) {
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        type = 30;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
