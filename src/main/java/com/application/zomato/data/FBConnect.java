/*
 * Holds a parsed response that carries a status, a message, a friends count text, a
 * post_to_facebook_flag value and friends grouped into a FriendsCollection. Container unwraps it
 * from a "response" key.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FBConnect implements Serializable {

    @SerializedName("friends_count_string")
    @Expose
    public String friendsCountString = "";

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Kept as a string defaulting to "0"; nothing here turns it into a boolean.
     */
    @SerializedName("post_to_facebook_flag")
    @Expose
    public String postToFacebook = "0";

    @SerializedName("status")
    @Expose
    public String status;

    /**
     * Starts as an empty FriendsCollection, so a response without "friends" still yields three
     * empty lists instead of null.
     */
    @SerializedName("friends")
    @Expose
    public FriendsCollection friendsCollection = new FriendsCollection();

    public FriendsCollection getFriendsCollection() {
        return friendsCollection;
    }

    public String getFriendsCountString() {
        return friendsCountString;
    }

    public String getMessage() {
        return message;
    }

    public String getPostToFacebook() {
        return postToFacebook;
    }

    public String getStatus() {
        return status;
    }

    public void setFriendsCollection(FriendsCollection friendsCollection) {
        this.friendsCollection = friendsCollection;
    }

    public void setFriendsCountString(String friendsCountString) {
        this.friendsCountString = friendsCountString;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostToFacebook(String postToFacebook) {
        this.postToFacebook = postToFacebook;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Gson fills fbConnect from the "response" key, which is null when absent.
     */
    public static class Container implements Serializable {

        @SerializedName("response")
        @Expose
        public FBConnect fbConnect;

        public FBConnect getFbConnect() {
            return fbConnect;
        }

        public void setFbConnect(FBConnect fbConnect) {
            this.fbConnect = fbConnect;
        }

    }

}
