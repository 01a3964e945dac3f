/*
 * Builds a section header row of type 0, with a title taken from string resources by section
 * index.
 */
package com.zomato.library.garsario.photos.photo.recyclerview.viewmodel;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources3.ResourceUtils;
import app.binding.reviews.AppResourceIds;

/**
 * Header data for each section
 */
public class HeaderRvData extends CustomRecyclerViewData {

    public HeaderRvData(int currentIndex) {
        // Indexes 0 and 1 use fixed strings. Any other index uses a format string filled with that
        // index, so index 5 yields the header_2 format with 5.
        switch (currentIndex) {
            case 0:
                title = ResourceUtils.getString(AppResourceIds.order_photo_categories_header_0);
                break;
            case 1:
                title = ResourceUtils.getString(AppResourceIds.order_photo_categories_header_1);
                break;
            default:
                title = ResourceUtils.getFormattedString(AppResourceIds.order_photo_categories_header_2, currentIndex);
                break;
        }
        // Type 0 marks header rows, while photo rows use type 1.
        type = 0;
    }

    public String title;

}
