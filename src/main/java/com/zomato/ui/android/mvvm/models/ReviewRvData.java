/*
 * Wraps a Review as a recycler-list item that can also carry an int resource id, which stays 0
 * when the one-argument constructor is used; getType returns 1 for every instance.
 */
package com.zomato.ui.android.mvvm.models;

import com.zomato.ui.lib.utils.rv.data.UniversalRvData;
import com.zomato.zdatakit.restaurantModals.Review;

import app.recyclerview.core.TypedItem;

public class ReviewRvData implements TypedItem, UniversalRvData {
    public int resId;
    public Review review;

    public ReviewRvData(Review review) {
        this.review = review;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public int getType() {
        return 1;
    }

    public Review getReview() {
        return review;
    }

    public ReviewRvData(Review review, int resId) {
        this.review = review;
        this.resId = resId;
    }
}
