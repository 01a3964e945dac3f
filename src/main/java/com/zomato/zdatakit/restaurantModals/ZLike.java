/*
 * Records one like with its source string, the user who liked and a timestamp, for Gson to read
 * from JSON; Container unwraps responses that nest the like under a like key.
 */
package com.zomato.zdatakit.restaurantModals;

import com.zomato.zdatakit.userModals.UserCompact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZLike implements Serializable {

    /**
     * getLike returns null when the wrapped JSON had no like member.
     */
    public static class Container implements Serializable {
        @Expose
        @SerializedName("like")
        public ZLike like;

        public ZLike getLike() {
            return like;
        }

        public void setLike(ZLike like) {
            this.like = like;
        }

    }

    @Expose
    @SerializedName("source")
    public String source;

    @Expose
    @SerializedName("user")
    public UserCompact user;

    /**
     * A primitive long, so it is 0 when the key is missing.
     */
    @Expose
    @SerializedName("timestamp")
    public long timestamp;

    public String getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public UserCompact getUser() {
        return user;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser(UserCompact user) {
        this.user = user;
    }

}
