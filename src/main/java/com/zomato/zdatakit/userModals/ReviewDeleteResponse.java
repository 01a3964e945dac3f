package com.zomato.zdatakit.userModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.Review;

import java.io.Serializable;

/**
 * The reply to a review deletion: status and message, and the deleted review echoed back.
 * It comes wrapped in a {@link Container} under "response".
 */
public class ReviewDeleteResponse extends BaseResponse {

    @Expose
    @SerializedName("review")
    public Review review;

    public Review getReview() {
        return review;
    }

    public static class Container implements Serializable {

        @Expose
        @SerializedName("response")
        public ReviewDeleteResponse response;

        public ReviewDeleteResponse getResponse() {
            return response;
        }
    }
}
