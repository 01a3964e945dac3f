/*
 * Groups users into three lists that Gson reads from the not_following, following and
 * not_signed_up keys.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FriendsCollection implements Serializable {

    @SerializedName("not_following")
    @Expose
    public ArrayList<User> notFollowingContainer;

    @SerializedName("following")
    @Expose
    public ArrayList<User> followingContainer;

    @SerializedName("not_signed_up")
    @Expose
    public ArrayList<User> notSignedUpContainer;

    /**
     * Gson calls this constructor, so a response missing any of the keys still gives an empty list
     * for it rather than null.
     */
    public FriendsCollection () {
        notFollowingContainer = new ArrayList<>();
        followingContainer = new ArrayList<>();
        notSignedUpContainer = new ArrayList<>();
    }

    /**
     * The getters hand out the stored list itself, so a caller's changes show up in this object.
     */
    public ArrayList<User> getFollowingUsers() {
        return followingContainer;
    }

    public ArrayList<User> getNotFollowingUsers() { return notFollowingContainer; }

    public ArrayList<User> getNotSignedUpUsers() { return notSignedUpContainer; }

}
