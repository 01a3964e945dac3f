package app.review.network;

import app.garsario.GarsaRio;
import app.data2.ReviewNavigator;

public class ReviewServiceHolder {

    /**
     * Lazily fetched and not synchronized, so concurrent first calls may each fetch the service.
     * GarsaRio.reviewIntentFactory must be a ReviewNavigator.
     */
    public static ReviewService get() {
        if (reviewService == null) {
            reviewService = ((ReviewNavigator) GarsaRio.reviewIntentFactory).getReviewService();
        }
        return reviewService;
    }

    public static ReviewService reviewService;
}
