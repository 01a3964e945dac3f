/*
 * Models a notification decoded by Gson: a subject it is about, an optional payload, linked
 * activity objects and display strings. Integer flags are exposed through boolean getters and
 * setters. Most string fields start empty, and subject starts as a new Subject, so the
 * subject-backed accessors work when the input omits that block. Payload, icon and
 * notificationType start as null. Container wraps a single notification under a "notification"
 * key.
 */
package com.zomato.zdatakit.common;

import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.restaurantModals.ActivityObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZNotification implements Serializable {

    @Expose
    @SerializedName("title")
    public String title = "";

    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * isValid treats only 1 as valid, and setValid stores only 1 or 0.
     */
    @SerializedName("valid")
    @Expose
    public int valid;

    public String notificationType;

    @SerializedName("group_id")
    @Expose
    public String groupId = "";


    @SerializedName("time")
    @Expose
    public String time = "";

    @SerializedName("action")
    @Expose
    public String action = "";

    @SerializedName("objects_count")
    @Expose
    public int associatedObjectsCount = 0;

    /**
     * getAssociatedObjects unwraps each container into a fresh list.
     */
    @SerializedName("objects")
    @Expose
    public ArrayList<ActivityObject.ObjectContainer> associatedObjectContainers = new ArrayList<>();

    @SerializedName("summary")
    @Expose
    public String summary = "";

    /**
     * isUnread needs exactly 1, while isUnseen treats any nonzero as unseen, so the defaults leave
     * a notification read but unseen.
     */
    @SerializedName("unread")
    @Expose
    public int isUnread = 0;

    @SerializedName("unseen")
    @Expose
    public int isUnseen = 1;


    @SerializedName("subject")
    @Expose
    public Subject subject = new Subject();

    @SerializedName("payload")
    @Expose
    public Payload payload;

    public int objectId = 0;

    public String orderSDKObjectId = "";

    public String objectName = "";

    public String objectType = "";

    public String templateText = "";

    @SerializedName("template")
    @Expose
    public String template = "";

    public String photoId = "";

    @SerializedName("action_buttons")
    @Expose
    public ArrayList<Object> actionButtons = new ArrayList<>();

    @SerializedName("target")
    @Expose
    public String deepLinkUri = "";

    public boolean notToBeGrouped = false;

    public String tabType = "";

    public String imageUrl = "";

    public String getAction() {
        return this.action;
    }

    /**
     * Builds a new list on each call, so adding to the result leaves associatedObjectContainers
     * unchanged. A null element in the containers list throws a NullPointerException here.
     */
    public ArrayList<ActivityObject> getAssociatedObjects() {
        ArrayList<ActivityObject> associatedObjects = new ArrayList<>();
        for (ActivityObject.ObjectContainer container : this.associatedObjectContainers) {
            associatedObjects.add(container.getObject());
        }

        return associatedObjects;
    }

    public String getDeepLinkUri() {
        return deepLinkUri;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The subject accessors dereference subject, so they throw if the input or a caller sets
     * subject to null.
     */
    public String getName() {
        return subject.name;
    }

    public int getObjectId() {
        return this.objectId;
    }

    public String getSubjectId() {
        return subject.id;
    }

    public String getSummary() {
        // Uses summary passed through Strings.htmlToText when summary is non-null and non-empty,
        // and otherwise returns the raw template. For example, summary "" with template "x"
        // returns "x".
        return (this.summary != null) && !summary.isEmpty() ? Strings.htmlToText(summary) : template;
    }

    public String getThumb_url() {
        return subject.thumb;
    }

    public String getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return subject.type;
    }

    public boolean isVerifiedUser() {
        return subject.isVerified == 1;
    }

    public boolean isAdminNotification() {
        // The null and blank checks keep trim() and equals from running on null. A match must be
        // exact and case-sensitive against the untrimmed action, so " WFAB" does not count.
        return getAction() != null && getAction().trim().length() > 0 &&
                (getAction().equals("ADMIN_NOTIF")
                        || getAction().equals("BOOKING_ALERT")
                        || getAction().equals("WFAB")
                        || getAction().equals("FoodieLevelUp"));// Foodie levelup
    }

    public boolean isBrowserFollowing() {
        return subject.isFollowing == 1;
    }

    public boolean isValid() {
        return this.valid == 1;
    }

    public boolean isUnread() {
        return this.isUnread == 1;
    }

    public boolean isUnseen() {
        // Values such as 2 or -1 also count as unseen.
        return this.isUnseen != 0;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBrowserFollowing(boolean stat) {
        // Stores 1 or 0, which isBrowserFollowing compares against 1.
        subject.isFollowing = stat ? 1 : 0;
    }

    public void setGroupId(String groupId) {
        // A null argument is ignored and the previous value is kept, unlike setTitle or
        // setSummary, which store null as given.
        if (groupId != null) {
            this.groupId = groupId;
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        subject.name = name;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        subject.type = type;
    }

    public void setUnread(boolean isUnread) {
        this.isUnread = isUnread ? 1 : 0;
    }

    public void setValid(boolean valid) {
        if (valid) {
            this.valid = 1;
        } else {
            this.valid = 0;
        }
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }


    /**
     * isVerified and isFollowing count as true only when they equal 1.
     */
    public static class Subject implements Serializable {

        @SerializedName("id")
        @Expose
        public String id = "";

        @SerializedName("name")
        @Expose
        public String name = "";

        @SerializedName("user_type")
        @Expose
        public String userType = "";

        @SerializedName("is_verified")
        @Expose
        public int isVerified;

        @SerializedName("is_following")
        @Expose
        public int isFollowing;

        @SerializedName("type")
        @Expose
        public String type = "";

        @SerializedName("thumb")
        @Expose
        public String thumb = "";
    }

    public static class Container implements Serializable {

        public void setNotification(ZNotification notification) {
            this.notification = notification;
        }

        @SerializedName("notification")
        @Expose
        public ZNotification notification;

        public ZNotification getNotification() {
            return this.notification;
        }
    }

    public static class Payload implements Serializable {
        @SerializedName("type")
        @Expose
        public String type;

        /**
         * Declared as Object, so Gson decodes it into generic maps, lists, strings, numbers or
         * booleans, and readers must check the runtime type before casting.
         */
        @SerializedName("data")
        @Expose
        public Object data;
    }
}
