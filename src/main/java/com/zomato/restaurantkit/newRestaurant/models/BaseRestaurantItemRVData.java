/*
 * Plain list item data pairing a restaurant with its item type, an optional list of rating
 * snippets and layout settings. A separator is shown by default and the sub-section position
 * starts at 0; setters can change both.
 */
package com.zomato.restaurantkit.newRestaurant.models;

import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.util.List;

public class BaseRestaurantItemRVData implements UniversalRvData {
    public RestaurantCompact restaurant;
    /**
     * Has no getter or setter, so it is read and written directly.
     */
    public RestaurantItemType restaurantItemType;
    public List<RatingSnippetItemData> ratingSnippetItemDataList;
    /**
     * Defaults to true, so callers must clear it explicitly to hide the separator.
     */
    public boolean showSeparator = true;
    public int subSectionPosition = 0;

    public List<RatingSnippetItemData> getRatingSnippetItemDataList() {
        return ratingSnippetItemDataList;
    }

    public RestaurantCompact getRestaurant() {
        return restaurant;
    }

    public int getSubSectionPosition() {
        return subSectionPosition;
    }

    public boolean isShowSeparator() {
        return showSeparator;
    }

    public void setRatingSnippetItemDataList(List<RatingSnippetItemData> ratingSnippetItemDataList) {
        this.ratingSnippetItemDataList = ratingSnippetItemDataList;
    }

    public void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }

    public void setSubSectionPosition(int subSectionPosition) {
        this.subSectionPosition = subSectionPosition;
    }
}
