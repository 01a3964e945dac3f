/*
 * Wraps another ResultCallback so that each follow or unfollow result is also posted as a
 * ReviewUpdateEvent on ReviewEventHub. On both outcomes the event is posted first and then the
 * result is forwarded to the delegate. The event type is 300 when following is true and 301
 * otherwise.
 */
package app.review.network;

import com.zomato.zdatakit.userModals.UserCompact;
import com.zomato.zdatakit.userModals.UserFollowResponse;

import app.resources3.SharedPrefs;
import app.binding.reviews.ResultCallback;
import app.data.events.ReviewUpdateEvent;
import app.data.events.ReviewEventHub;

public final class FollowTrackingCallback implements ResultCallback {
    public final ResultCallback delegate;
    public final boolean following;
    public final int userId;

    public FollowTrackingCallback(ResultCallback delegate, boolean following, int userId) {
        this.delegate = delegate;
        this.following = following;
        this.userId = userId;
    }

    public final void sendEvent(Object userObj, boolean success) {
        ReviewUpdateEvent event = new ReviewUpdateEvent(following ? 300 : 301,
                SharedPrefs.getUid(), userId, userObj, 0, success, "");
        ReviewEventHub.instance.postEvent(event);
    }

    @Override
    public void onFailure(Throwable error) {
        sendEvent(null, false);
        delegate.onFailure(error);
    }

    @Override
    public void onSuccess(Object response) {
        UserCompact user;
        UserFollowResponse.Container rc = (UserFollowResponse.Container) response;
        // Success means the response carried a container, a payload and a user; a null response
        // still reaches delegate.onSuccess but is reported in the event as a failure.
        if (rc != null && rc.getResp() != null) {
            user = rc.getResp().getUser();
        } else {
            user = null;
        }
        boolean success = user != null;
        sendEvent(user, success);

        delegate.onSuccess(response);
    }
}
