/*
 * Wraps a ResultCallback for a review delete request and posts a type-102 ReviewUpdateEvent
 * carrying the review id. On success and on failure alike, the event is posted before the delegate
 * is told.
 */
package app.review.network;

import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.userModals.ReviewDeleteResponse;

import app.resources3.SharedPrefs;
import app.binding.reviews.ResultCallback;
import app.data.events.ReviewUpdateEvent;
import app.data.events.ReviewEventHub;

public final class ReviewDeleteTrackingCallback implements ResultCallback {
    public final ResultCallback delegate;
    public final int reviewId;

    public ReviewDeleteTrackingCallback(ResultCallback delegate, int reviewId) {
        this.delegate = delegate;
        this.reviewId = reviewId;
    }

    public final void sendEvent(Object reviewObj, boolean success) {
        ReviewUpdateEvent event = new ReviewUpdateEvent(102, SharedPrefs.getUid(), reviewId, reviewObj, 0, success, "");
        ReviewEventHub.instance.postEvent(event);
    }

    @Override
    public void onFailure(Throwable error) {
        sendEvent(null, false);
        delegate.onFailure(error);
    }

    @Override
    public void onSuccess(Object response) {
        Review review;
        ReviewDeleteResponse.Container rc = (ReviewDeleteResponse.Container) response;
        // Success requires a container, an inner response and a review inside it; if any level is
        // missing, the event carries a null review with success false, yet the delegate still gets
        // onSuccess.
        if (rc != null && rc.getResponse() != null) {
            review = rc.getResponse().getReview();
        } else {
            review = null;
        }
        boolean success = review != null;
        sendEvent(review, success);

        delegate.onSuccess(response);
    }
}
