/*
 * Holds one page of feed results parsed from JSON. It carries the entries (each wrapped in a
 * NewsFeed.Container), suggested friends (each wrapped in a User.Container), score bounds kept as
 * strings, paging and removal flags, and ad placement settings. getNewsFeed unwraps the entries
 * and drops repeated group ids. setNewsFeed stores whatever it is given, so duplicates added
 * through the setter are only removed when the list is read back.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This entity is the collection of the news feeds
 * Contains all the details, getters & setters for the same
 */

public class NewsFeedCollection implements Serializable {

    /**
     * Both score bounds arrive as strings and are returned unparsed; nothing here compares or
     * converts them.
     */
    @Expose
    @SerializedName("max_score")
    public String maxScore;

    @Expose
    @SerializedName("min_score")
    public String minScore;

    @Expose
    @SerializedName("more")
    public int more;

    @Expose
    @SerializedName("remove_old")
    public int removeOld;

    @Expose
    @SerializedName("suggested_friends_count")
    public int suggestedFriendsCount;

    @Expose
    @SerializedName("show_ad_mob")
    public int showAdMob = 0;

    @Expose
    @SerializedName("ad_mob_interval")
    public int adMobInterval = 0;

    @Expose
    @SerializedName("ad_mob_offset")
    public int adMobOffset = 0;

    @Expose
    @SerializedName("newsfeed")
    public ArrayList<NewsFeed.Container> newsFeedsContainer = new ArrayList<NewsFeed.Container>();

    @Expose
    @SerializedName("suggested_friends")
    public ArrayList<User.Container> suggestedFriendContainers = new ArrayList<User.Container>();

    @Expose
    @SerializedName("connected_with_facebook")
    public boolean fbConnect;

    // Getters & Setters
    public String getMinScore() {
        return minScore;
    }

    public void setMinScore(String minScore) {
        this.minScore = minScore;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(String maxScore) {
        this.maxScore = maxScore;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public int getRemoveOld() {
        return removeOld;
    }

    public void setRemoveOld(int removeOld) {
        this.removeOld = removeOld;
    }

    public int getSuggestedFriendsCount() {
        return suggestedFriendsCount;
    }

    public boolean isFbConnect() {
        return fbConnect;
    }

    public void setFbConnect(boolean fbConnect) {
        this.fbConnect = fbConnect;
    }

    public void setSuggestedFriendsCount(int suggestedFriendsCount) {
        this.suggestedFriendsCount = suggestedFriendsCount;
    }

    /**
     * Any nonzero value turns this on, unlike showLeaderboard or showTabs, which need exactly 1.
     */
    public boolean isShowAdMob() {
        return showAdMob != 0;
    }

    public int getAdMobInterval() {
        return adMobInterval;

    }

    public int getAdMobOffset() {
        return adMobOffset;
    }

    /**
     * Keeps the first entry for each group id and skips later ones. It compares each container
     * against every entry already added, so the work grows with the square of the count. Example:
     * containers with ids "a", "b", "a" give two entries, the first "a" and then "b".
     */
    public ArrayList<NewsFeed> getNewsFeed() {
        ArrayList<NewsFeed> list = new ArrayList<NewsFeed>();
        if (newsFeedsContainer != null) {
            for (NewsFeed.Container container : newsFeedsContainer) {

                //do not add duplicate newsfeeds
                boolean isDuplicate = false;
                for (NewsFeed newsfeed : list) {
                    if( newsfeed.getGroupId().equals(container.getNewsFeed().getGroupId()) ) {
                        isDuplicate = true;
                        break;
                    }
                }
                if( !isDuplicate ) {
                    list.add(container.getNewsFeed());
                }
            }
        }
        return list;
    }

    /**
     * Replaces the containers in order without checking group ids, so duplicates stay stored until
     * getNewsFeed filters them on read.
     */
    public void setNewsFeed(ArrayList<NewsFeed> newsFeedArrayList) {
        newsFeedsContainer.clear();

        if (newsFeedArrayList != null) {
            for(NewsFeed elem : newsFeedArrayList) {
                NewsFeed.Container elemContainer = new NewsFeed.Container();
                elemContainer.setNewsfeed(elem);
                newsFeedsContainer.add(elemContainer);
            }
        }
    }

    /**
     * Unwraps suggested friends in their stored order; a null container list gives an empty list.
     */
    public ArrayList<User> getSuggestedFriends() {
        ArrayList<User> list = new ArrayList<User>();
        if (suggestedFriendContainers != null) {
            for (User.Container container : suggestedFriendContainers) {
                list.add(container.getUser());
            }
        }
        return list;
    }

    /**
     * Clears the current list first, then wraps each user in a new User.Container, keeping the
     * order.
     */
    public void setSuggestedFriends(ArrayList<User> userArrayList) {
        suggestedFriendContainers.clear();

        if (userArrayList != null && suggestedFriendContainers != null) {
            for(User elem : userArrayList) {
                User.Container elemContainer = new User.Container();
                elemContainer.setUser(elem);
                suggestedFriendContainers.add(elemContainer);
            }
        }
    }

}
