/*
 * Captures the generic type ArrayList<ServerReviewTagResponse> so Gson can parse a JSON array into
 * typed elements.
 */
package app.review.tags;

import com.zomato.zdatakit.restaurantModals.Review;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ReviewListTypeToken extends TypeToken<ArrayList<ServerReviewTagResponse>> {
    public ReviewListTypeToken(Review.ReviewParser parser) {}
}
