package com.library.zomato.ordering.hygiene.model.rvdata;

import com.library.zomato.ordering.hygiene.data.Category;

/**
 * Row model for one rated hygiene category (its title, description and the two images); category
 * may be null until set.
 */
public class HygieneRatingDetailsRvData implements HygieneRvData {
    public Category category;

    public HygieneRatingDetailsRvData() {}

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    @Override
    public int getType() {
        return RATING_DETAILS;
    }
}
