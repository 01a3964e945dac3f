package app.review.network;

import app.core.media.kit.setup.MediaKit;
import app.data2.ReviewNavigator;

public class ReviewServiceHolder {

    /**
     * Lazily fetched and not synchronized, so concurrent first calls may each fetch the service.
     * MediaKit.navigator must be a ReviewNavigator.
     */
    public static ReviewService get() {
        if (reviewService == null) {
            reviewService = ((ReviewNavigator) MediaKit.navigator).getReviewService();
        }
        return reviewService;
    }

    public static ReviewService reviewService;
}
