package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.userModals.UserCompact;

import java.io.Serializable;
import java.util.Map;

/**
 * Comment modal class.
 * A comment has its author (user), text, source, id, likes and tags.
 *
 */
public class ZComment implements Serializable {

    @Expose
    @SerializedName("text")
    public String text;

    public long timestamp;

    @Expose
    @SerializedName("friendly_time")
    public String friendlyTimestamp;

    @Expose
    @SerializedName("source")
    public String source;

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("is_liked")
    public boolean isLiked;

    @Expose
    @SerializedName("likers")
    public int likers;

    @Expose
    @SerializedName("user")
    public UserCompact user;

    @Expose
    @SerializedName("tag_struct_array")
    public TagStructArray commentTagMap;

    public boolean editCommentRunning = false;

    /**
     * Comment constructor:
     */
    public ZComment() {
        text = "";
        timestamp = 0l;
        friendlyTimestamp = "";
        source = "";
        id = 0;
        // A non-null user and tag holder are created up front so that getters and setCommentTagMap
        // work before any server data is applied.
        user = new UserCompact();
        commentTagMap = new TagStructArray();
        editCommentRunning = false;
    }

    /**
     * Builds a comment locally from known author details, so it can be shown before the server
     * returns its own copy. Fields not set here keep Java defaults: timestamp 0, source and
     * commentTagMap null, likers 0, isLiked false.
     */
    public ZComment(int userID, String userName, String userImageUrl, String reviewText, int commentID) {
        UserCompact user = new UserCompact();
        UserCompact.ProfileImage profileImage = new UserCompact.ProfileImage();
        profileImage.setThumbUrl(userImageUrl);
        user.setProfileImage(profileImage);
        user.setId(userID);
        user.setName(userName);
        this.setUser(user);
        this.setText(reviewText);
        // A locally created comment has no server time yet, so it is labelled as just posted.
        this.setFriendlyTimeStamp("just now");
        this.setId(commentID);

    }

    @Override
    public boolean equals(Object o) {
        // Identity is the id alone: two comments with the same id are equal even if their text,
        // author or like state differ. Comments built with the no-argument constructor all have id
        // 0, so they compare equal to each other.
        return o instanceof ZComment && id == ((ZComment) o).getId();
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * @return user : user who made the comment
     */
    public UserCompact getUser() {
        return user;
    }

    /**
     * @param user : set user
     */
    public void setUser(UserCompact user) {
        this.user = user;
    }

    /**
     * @return timestamp : commented at
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setEditCommentRunning(boolean editCommentRunning) {
        this.editCommentRunning = editCommentRunning;
    }

    /**
     * @return whether an edit of this comment is running
     */
    public boolean getEditCommentRunning() {
        return editCommentRunning;
    }

    /**
     * @return text : comment text
     */
    public String getText() {
        // The stored text may hold HTML, and it is converted to plain text on every call; setText
        // stores its argument unchanged.
        return Strings.htmlToText(text);
    }

    /**
     * @return source : comment source
     */
    public String getSource() {
        return source;
    }

    /**
     * @return id : comment id
     */
    public int getId() {
        return id;
    }

    /**
     * @return tag map of the comment, or null when there is none
     */
    public Map<Integer, String> getCommentTagMap() {
        // Returns null rather than an empty map when no tag holder is present, which is the case
        // for comments built with the five-argument constructor; callers must check for null.
        return commentTagMap != null ? commentTagMap.getTagStructArray() : null;
    }

    /**
     * @param timestamp : commented at time
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * @param text : comment text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @return friendlyTimeStamp : friendly timestamp
     */
    public String getFriendlyTimestamp() {
        return friendlyTimestamp;
    }

    /**
     * @param friendlyTimeStamp : friendly timestamp
     */
    public void setFriendlyTimeStamp(String friendlyTimeStamp) {
        this.friendlyTimestamp = friendlyTimeStamp;
    }

    public int getLikers() {
        return likers;
    }

    public void setLikers(int likers) {
        this.likers = likers;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    /**
     * @param source : source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @param id : assign a comment id
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setCommentTagMap(Map<Integer, String> commentTagMap) {
        // Writes the map into the existing tag holder instead of replacing the holder, creating the
        // holder first when none is present.
        if (this.commentTagMap == null) {
            this.commentTagMap = new TagStructArray();
        }
        this.commentTagMap.setTagStructArray(commentTagMap);
    }

    public static class Container  implements Serializable {

        @Expose
        @SerializedName("comment")
        public ZComment zomatoComment;

        public ZComment getComment() {
            return zomatoComment;
        }

        public void setComment(ZComment zomatoComment) {
            this.zomatoComment = zomatoComment;
        }
    }

}
