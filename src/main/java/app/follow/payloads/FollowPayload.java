package app.follow.payloads;

/**
 * Partial update of a user header row after a follow or unfollow: whether the viewer now follows
 * the user, and the user's follower count.
 */
public class FollowPayload {
    public final boolean followed;
    public final int followersCount;

    public FollowPayload(boolean followed, int followersCount) {
        this.followed = followed;
        this.followersCount = followersCount;
    }
}
