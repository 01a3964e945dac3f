package com.zomato.zdatakit.userModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user as a row of a followers, following or likers list: the user's profile and whether the
 * browsing user follows them, plus whether a follow request for the row is in flight.
 */
public class Follow extends UserCompact implements Serializable {

    /** True while a follow or unfollow of this user is being sent. */
    public boolean followRunning;

    public Follow() {
    }

    /**
     * Builds a row from the positional values of {@link UserCompact#toFollow()}: texts are name,
     * (unused), level, city, joining date, friendly joining date, level colour; numbers are
     * followers, reviews, id.
     */
    public Follow(String[] texts, int[] numbers, boolean followedByBrowser, boolean isVerified, String userType) {
        setName(texts[0]);
        setLevel(texts[2]);
        setCity(texts[3]);
        setJoining_date(texts[4]);
        setFriendly_joining_date(texts[5]);
        setLevelColor(texts[6]);
        setFollowersCount(numbers[0]);
        setReviewsCount(numbers[1]);
        setId(numbers[2]);
        setFollowedByBrowser(followedByBrowser);
        setVerifiedUser(isVerified);
        setUserType(userType);
    }

    public int get_id() {
        return getId();
    }

    public int get_follower_count() {
        return getFollowersCount();
    }

    public int get_reviews_count() {
        return getReviewsCount();
    }

    public int getBlogs_count() {
        return getBlogsCount();
    }

    public boolean get_isFollowed() {
        return getFollowedByBrowser();
    }

    public void setIsFollowed(boolean followed) {
        setFollowedByBrowser(followed);
    }

    public void setFollowRunning(boolean running) {
        followRunning = running;
    }

    public boolean isVerified() {
        return isVerifiedUser();
    }

    public String getThumbUrl() {
        return getProfileImage() != null ? getProfileImage().getThumbUrl() : "";
    }

    public void setThumbUrl(String thumbUrl) {
        if (getProfileImage() == null) {
            setProfileImage(new ProfileImage());
        }
        getProfileImage().setThumbUrl(thumbUrl);
    }

    public static class Container implements Serializable {

        @Expose
        @SerializedName("user")
        private Follow followObject;

        public Follow getFollowObject() {
            return followObject;
        }

        public void setFollowObject(Follow followObject) {
            this.followObject = followObject;
        }
    }
}
