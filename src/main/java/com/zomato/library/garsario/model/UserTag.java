/*
 * Describes a user who can be tagged, mapped from JSON through Gson, with the user object nested
 * one level inside Container. name, handle and email are stored raw and passed through
 * Strings.htmlToText each time their getter runs, so a getter can return something other than the
 * field.
 */
package com.zomato.library.garsario.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.userModals.UserCompact;

import java.io.Serializable;

public class UserTag implements Serializable{
    @Expose
    @SerializedName("name")
    public String name = "";
    @Expose
    @SerializedName("id")
    public int uid = 0;
    @Expose
    @SerializedName("profile_image")
    public UserCompact.ProfileImage profileImage;
    @Expose
    @SerializedName("zomato_handle")
    public String handle = "";

    public String email = "";

    public String getEmail() {
        return Strings.htmlToText(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHandle() {
        return Strings.htmlToText(handle);
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getName() {
        return Strings.htmlToText(name);
    }

    public void setName(String name) {
        this.name = name;
    }


    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns an empty string rather than null when no profile image came with the data.
     */
    public String getThumbUrl() {
        if(profileImage != null)
            return profileImage.getThumbUrl();
        return "";
    }

    /**
     * Always builds a new ProfileImage, so any other data on the previous one is dropped.
     */
    public void setThumbUrl(String thumbUrl) {
        profileImage = new UserCompact.ProfileImage();
        profileImage.setThumbUrl(thumbUrl);
    }

    public static class Container implements Serializable{
        @Expose
        @SerializedName("user")
        public UserTag user;

        public UserTag getUser() {
            return user;
        }

        public void setUser(UserTag user) {
            this.user = user;
        }
    }

}
