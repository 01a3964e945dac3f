package app.review.tags;

import com.zomato.zdatakit.restaurantModals.Review;

import d.k.e.b0.a;

import java.util.ArrayList;

public class ReviewListTypeToken extends a<ArrayList<ServerReviewTagResponse>> {
    /**
     * The parser argument is ignored and no field keeps it.
     */
    public ReviewListTypeToken(Review.ReviewParser parser) {}
}
