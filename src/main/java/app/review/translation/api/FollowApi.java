package app.review.translation.api;

import com.zomato.zdatakit.userModals.UserFollowResponse;

import m5.g0.e;
import m5.g0.o;

/**
 * Sends followed_id and action as named fields. The action string is passed through unchanged.
 */
public interface FollowApi {
    @e
    @o("follow.json")
    m5.d_2<UserFollowResponse.Container> followUser(@m5.g0.c("followed_id") int followedId, @m5.g0.c("action") String action);
}
