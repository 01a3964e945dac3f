/*
 * Holds a management reply and its author, read by Gson from JSON or built through the
 * constructor. The author's name and id live in the nested UserCompact, and getName and getUid
 * read them through it instead of from fields of their own.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.userModals.UserCompact;

import java.io.Serializable;

public class ManagementComment implements Serializable {
    @SerializedName("id")
    @Expose
    public long id;

    /**
     * The raw JSON "text" is stored unchanged; getReply converts it with Strings.htmlToText on
     * every call.
     */
    @SerializedName("text")
    @Expose
    public String reply;

    @SerializedName("friendly_time")
    @Expose
    public String friendlyTime;

    @SerializedName("user")
    @Expose
    public UserCompact userCompact;

    /**
     * Builds a fresh UserCompact from name and uid; id and friendlyTime stay at their defaults of
     * 0 and null.
     */
    public ManagementComment(String name, String reply, int uid) {
        userCompact = new UserCompact();
        userCompact.setName(name);
        userCompact.setId(uid);
        this.reply = reply;
    }

    public String getFriendlyTime() {
        return friendlyTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return userCompact.get_name();
    }

    public String getReply() {
        return Strings.htmlToText(reply);
    }

    public int getUid() {
        return userCompact.getId();
    }

    public UserCompact getUserCompact() {
        return userCompact;
    }

    public void setFriendlyTime(String friendlyTime) {
        this.friendlyTime = friendlyTime;
    }

    public void setUserCompact(UserCompact userCompact) {
        this.userCompact = userCompact;
    }

    /**
     * Wraps one comment under the "management_comment" key of the JSON.
     */
    public static class Container implements Serializable {
        @SerializedName("management_comment")
        @Expose
        public ManagementComment managementComment;

        public ManagementComment getManagementComment() {
            return managementComment;
        }

        public void setManagementComment(ManagementComment managementComment) {
            this.managementComment = managementComment;
        }
    }


}
