/*
 * Maps a general server reply that carries at most a few of many optional payloads, such as user,
 * comments, photo, offer, restaurant, review, collection or like data. getResponse condenses it
 * into an Object array that holds status, message and one payload. It picks the first non-null
 * payload in a fixed order of priority. The int fields use -1 to mean absent, and that is how
 * getResponse tells whether they were sent.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.restaurantkit.newRestaurant.data.ProfilePic;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZComment;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.restaurantModals.ZPromo;
import com.zomato.zdatakit.userModals.Follow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class ApiResponse implements Serializable {

    public static class Container implements Serializable {

        /**
         * Pre-built so that when "response" is absent, getResponse returns the empty defaults
         * instead of failing.
         */
        @Expose
        @SerializedName("response")
        public ApiResponse resp = new ApiResponse();

        public Object[] getResponse() {
            return resp.getResponse();
        }
    }

    @Expose
    @SerializedName("user")
    public User followedUser;

    @Expose
    @SerializedName("review")
    public Review review;

    @Expose
    @SerializedName("user_collections")
    public ArrayList<ZCollectionResponse.Container> userColl;

    @Expose
    @SerializedName("profile_image")
    public ProfilePic profilePic;

    @Expose
    @SerializedName("restaurant")
    public Restaurant res;

    @Expose
    @SerializedName("photo")
    public ZPhotoDetails photo;

    @Expose
    @SerializedName("offer")
    public ZPromo promo;

    /**
     * Defaults to "" rather than null, like status, so getResponse's first two slots start as
     * empty strings.
     */
    @Expose
    @SerializedName("message")
    public String message = "";

    @Expose
    @SerializedName("status")
    public String status = "";

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("users")
    public ArrayList<Follow> userList;

    @Expose
    @SerializedName("comment")
    public ZComment comment;

    @Expose
    @SerializedName("comments")
    public ArrayList<ZComment> comments;

    @Expose
    @SerializedName("code")
    public String code;

    /**
     * -1 means the key was not sent; likesCount, isLiked and commentId are all tested against -1
     * in getResponse.
     */
    @Expose
    @SerializedName("likes_count")
    public int likesCount = -1;

    @Expose
    @SerializedName("is_liked")
    public int isLiked = -1;

    @Expose
    @SerializedName("comment_id")
    public int commentId = -1;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProfilePic(ProfilePic profilePic) {
        this.profilePic = profilePic;
    }

    public Restaurant getRes() {
        return this.res;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ZComment getComment() {
        return comment;
    }

    public ArrayList<ZComment> getComments() {
        return comments;
    }

    public ArrayList<Follow> getFollowList() {
        return userList;
    }

    /**
     * Returns the first entry's collection, or null when the list is null or empty; any later
     * entries are ignored.
     */
    public ZCollectionResponse getCollection() {
        if (userColl != null) {
            Iterator it = userColl.iterator();
            if (it.hasNext()) {
                return ((ZCollectionResponse.Container) it.next()).getCollectionResponse();
            }
        }
        return null;
    }

    public User getUser() {
        return this.followedUser;
    }

    public Review getReview() {
        return this.review;
    }

    public ProfilePic getProfilePic() {
        return this.profilePic;
    }

    /**
     * A message explicitly set to null comes back as "".
     */
    public String getMessage() {
        return this.message != null ? this.message : "";
    }

    public String getStatus() {
        return this.status;
    }

    public String getToken() {
        return this.token;
    }

    public String getCode() {
        return this.code;
    }

    public ZPhotoDetails getPhoto() {
        return this.photo;
    }

    public ZPromo getPromo() {
        return this.promo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLikesCount() {
        return this.likesCount;
    }

    public int getCommentId() {
        return this.commentId;
    }

    public int getIsLiked() {
        return this.isLiked;
    }

    public Object[] getResponse() {
        // Slots 0 and 1 are overwritten at once with status and message; slots 2 and 3 keep the
        // placeholder Objects unless a branch fills them.
        Object[] res = new Object[]{"failed", "could not connect", new Object(), new Object()};
        res[0] = getStatus();
        res[1] = getMessage();
        // The code goes into slot 2 first, and any later branch that writes slot 2 replaces it.
        if (getCode() != null) {
            res[2] = getCode();
        }
        // Only the first matching branch applies, so the order is the priority. Not every branch
        // fills slot 2: a non-empty comment list replaces the status in slot 0, and a follow list
        // replaces the message in slot 1.
        if (getUser() != null) {
            res[2] = getUser();
        } else if (getComments() != null && getComments().size() > 0) {
            res[0] = getComments();
        } else if (getComment() != null) {
            res[2] = getComment();
        } else if (getFollowList() != null) {
            res[1] = getFollowList();
        } else if (getPhoto() != null) {
            res[2] = getPhoto();
        } else if (getPromo() != null) {
            res[2] = getPromo();
        } else if (getRes() != null) {
            res[2] = getRes();
        } else if (getReview() != null) {
            res[2] = getReview();
        } else if (getCollection() != null && getCollection().getNumberOfRestaurants() > 0) {
            res[2] = new ZCollectionResponse();
            res[2] = getCollection();
        } else if (getProfilePic() != null) {
            res[2] = getProfilePic();
        } else if (getToken() != null) {
            res[2] = getToken();
        } else if (getComments() != null && getComments().size() > 0) {
            res[0] = getComments();
        } else if (getCommentId() != -1) {
            res[2] = Integer.valueOf(getCommentId());
        } else if (getCommentId() != -1) {
            res[2] = Integer.valueOf(getCommentId());
        } else if (getIsLiked() != -1) {
            res = new Object[]{"failed", "could not connect", new Object(), new Object()};
            res[0] = getStatus();
            res[1] = getMessage();
            res[2] = Integer.valueOf(getLikesCount());
            res[3] = Integer.valueOf(getIsLiked());
        } else if (getLikesCount() != -1) {
            res[0] = Integer.valueOf(getLikesCount());
        }
        return res;
    }
}
