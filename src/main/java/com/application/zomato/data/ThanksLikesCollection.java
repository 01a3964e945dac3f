package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.userModals.Follow;

import java.io.Serializable;
import java.util.ArrayList;

/** The users who liked or thanked an item, with the total count (one page of them). */
public class ThanksLikesCollection implements Serializable {

    @Expose
    @SerializedName("total_count")
    public int totalCount;

    @Expose
    @SerializedName("users")
    public ArrayList<Follow.Container> userContainers;

    public int getTotalCount() {
        return totalCount;
    }

    /** Unwraps the users; null when the "users" key is absent. */
    public ArrayList<Follow> getUsers() {
        if (userContainers == null) {
            return null;
        }
        ArrayList<Follow> users = new ArrayList<>();
        for (Follow.Container container : userContainers) {
            users.add(container.getFollowObject());
        }
        return users;
    }
}
