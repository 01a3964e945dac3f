/*
 * Carries the fields that a follow-list user row shows, plus userId, by which UserFollowFragment
 * finds the row to update or remove.
 */
package com.application.zomato.user;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.userModals.UserCompact;

/**
 * One user row of the follow lists (type 1; the loading footer is type 2).
 */
public class UserListRecyclerViewData extends CustomRecyclerViewData {
    public int userId;
    public String userName;
    public int reviewsCount;
    public int followersCount;
    public boolean isFollowing;
    public UserCompact.ProfileImage profileImage;
    public boolean isVerified;
    public boolean isCelebrity;

    public UserListRecyclerViewData(int userId, String userName, int reviewsCount, int followersCount,
                                    boolean isFollowing, UserCompact.ProfileImage profileImage) {
        // View type 1 marks a user row; isVerified and isCelebrity are not set here and stay false
        // unless assigned afterwards.
        super(1);
        this.userId = userId;
        this.userName = userName;
        this.reviewsCount = reviewsCount;
        this.followersCount = followersCount;
        this.isFollowing = isFollowing;
        this.profileImage = profileImage;
    }
}
