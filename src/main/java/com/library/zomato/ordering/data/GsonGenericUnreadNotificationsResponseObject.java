/*
 * Carries an unread-notification count, parsed from "unread_count" by Gson and reached through a
 * container that nests it under the "response" key; the count defaults to 0.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GsonGenericUnreadNotificationsResponseObject extends GsonGenericResponseObject implements Serializable {

    /**
     * Stored as received; nothing here rejects a negative value.
     */
    @Expose
    @SerializedName("unread_count")
    public int unreadCount;

    public GsonGenericUnreadNotificationsResponseObject() {
        unreadCount = 0;
    }


    public int getUnreadCount() {
        return unreadCount;
    }


    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }


    public static class GsonGenericUnreadNotificationsResponseObjectContainer implements Serializable {

        @Expose
        @SerializedName("response")
        public GsonGenericUnreadNotificationsResponseObject responseObject;

        /**
         * Creates an empty response object, so getResponseObject holds a count of 0 until one is
         * set or read.
         */
        public GsonGenericUnreadNotificationsResponseObjectContainer() {
            this.responseObject = new GsonGenericUnreadNotificationsResponseObject();
        }


        public GsonGenericUnreadNotificationsResponseObject getResponseObject() {
            return responseObject;
        }


        public void setResponseObject(GsonGenericUnreadNotificationsResponseObject responseObject) {
            this.responseObject = responseObject;
        }

    }
}
