/*
 * Wraps a ResultCallback for a review like request and posts a type-800 ReviewUpdateEvent carrying
 * the review id and the new like count. On both paths the delegate is notified before the event is
 * posted.
 */
package app.review.network;

import app.resources3.SharedPrefs;
import app.binding.reviews.ResultCallback;
import app.data.events.ReviewUpdateEvent;
import app.data.events.ReviewEventHub;
import app.core.ui.common.tracking.reviews.responses.LikeData;
import app.core.ui.common.tracking.reviews.responses.LikeResponse;
import app.core.ui.common.tracking.reviews.responses.LikeResponseContainer;

public final class LikeTrackingCallback implements ResultCallback {
    public final ResultCallback delegate;
    public final int reviewId;

    public LikeTrackingCallback(ResultCallback delegate, int reviewId) {
        this.delegate = delegate;
        this.reviewId = reviewId;
    }

    public final void sendEvent(Object reviewObj, long newLikeCount, boolean liked) {
        // The long count is narrowed to int for the event; -1 marks a missing count.
        ReviewUpdateEvent event = new ReviewUpdateEvent(800, SharedPrefs.getUid(), ((int) newLikeCount), reviewObj, reviewId, liked, "");
        ReviewEventHub.instance.postEvent(event);
    }

    @Override
    public void onFailure(Throwable error) {
        delegate.onFailure(error);
        sendEvent(null, -1, false);
    }

    @Override
    public void onSuccess(Object response) {
        LikeResponseContainer resp = (LikeResponseContainer) response;
        LikeResponse likeResponse = resp != null ? resp.response : null;
        LikeData like = likeResponse != null ? likeResponse.data : null;
        // The boolean sent is whether like data arrived, not a like state read from that data;
        // with no data the count is -1.
        sendEvent(like, like == null ? -1 : like.likeCount, like != null);
        delegate.onSuccess(response);
    }
}
