package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/**
 * A membership plan row of the cart: image, title, description and price text; the constructor
 * fixes row type 22. An empty image URL hides the row's image.
 */
public class MembershipItemData extends CustomRecyclerViewData {
    public String imageUrl;
    public String title;
    public String description;
    public String price;

    public MembershipItemData(String imageUrl, String title, String description, String price) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.price = price;
        type = 22;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
}
