/*
 * Row model for the hygiene description section of the list. It holds the description, the
 * rating-index entries and whether that list is shown. Its type code is HYGIENE_DESC.
 */
package com.library.zomato.ordering.hygiene.model.rvdata;

import com.library.zomato.ordering.hygiene.data.HygieneDescription;
import com.library.zomato.ordering.hygiene.data.RatingIndex;

import java.util.List;

public class HygieneDescRvData implements HygieneRvData {

    public HygieneDescRvData() {

    }

    public HygieneDescription hygieneDescription;
    public List<RatingIndex> ratingIndexList;
    /**
     * Starts false, so the rating-index list begins hidden until a caller sets it.
     */
    public boolean ratingIndexListVisible;

    public HygieneDescription getHygieneDescription() {
        return hygieneDescription;
    }

    public List<RatingIndex> getRatingIndexList() {
        return ratingIndexList;
    }

    /**
     * Both text getters read from hygieneDescription, so they throw NullPointerException if
     * setHygieneDescription has not been called with a non-null value.
     */
    public String getSeeRatingIndexText() {
        return hygieneDescription.getSeeRatingIndexText();
    }

    public String getSeeLessText() {
        return hygieneDescription.getSeeLessText();
    }

    public boolean isRatingIndexListVisible() {
        return ratingIndexListVisible;
    }

    public void setHygieneDescription(HygieneDescription hygieneDescription) {
        this.hygieneDescription = hygieneDescription;
    }

    public void setRatingIndexList(List<RatingIndex> ratingIndexList) {
        this.ratingIndexList = ratingIndexList;
    }

    public void setRatingIndexListVisible(boolean ratingIndexListVisible) {
        this.ratingIndexListVisible = ratingIndexListVisible;
    }

    @Override
    public int getType() {
        return HYGIENE_DESC;
    }
}
