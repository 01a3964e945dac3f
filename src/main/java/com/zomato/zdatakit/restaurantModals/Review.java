package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user's review of a restaurant as the app shows it: all of {@link BaseReview}. The server
 * sends each review wrapped in a {@link Container} under the key "review".
 */
public class Review extends BaseReview implements Serializable {

    public Review() {
        super();
    }

    /** Shares the source's lists, tag maps, user and restaurant (see BaseReview's copy constructor). */
    public Review(BaseReview baseReview) {
        super(baseReview);
    }

    public static class Container implements Serializable {

        @Expose
        @SerializedName("review")
        public Review review;

        public Review getReview() {
            return review;
        }

        public void setReview(Review review) {
            this.review = review;
        }
    }

    /** Marks parsing code that reads lists of reviews; it holds no state. */
    public static class ReviewParser {
    }
}
