/*
 * Holds a leaderboard response parsed from JSON. It carries the points threshold, the ranked users
 * (each wrapped in a User.Container), the requesting user's own entry and an integer show flag.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaderboardWrapper implements Serializable {

    @Expose
    @SerializedName("points_required")
    public int pointsRequired;

    @Expose
    @SerializedName("leaderboard")
    public ArrayList<User.Container> topUsersContainer = new ArrayList<User.Container>();

    @Expose
    @SerializedName("user")
    public User clientInfo;

    @Expose
    @SerializedName("show_leader_board")
    public int showLeaderboard = 1;

    // Getters
    public int getPointsRequired() {
        return pointsRequired;
    }

    /**
     * Unwraps each container into a fresh list, keeping the same order; a null container list
     * gives an empty list rather than null.
     */
    public ArrayList<User> getLeaderboardUsers() {
        ArrayList<User> list = new ArrayList<User>();
        if (topUsersContainer != null) {
            for (User.Container container : topUsersContainer) {
                list.add(container.getUser());
            }
        }
        return list;
    }

    public User getClientInfo() {
        return clientInfo;
    }

    /**
     * Only exactly 1 counts as shown; the field starts at 1, so when Gson builds the object
     * through its default constructor and the key is absent, the board is shown.
     */
    public boolean shouldShowLeaderboard() {
        return showLeaderboard == 1;
    }
}
