/*
 * Holds a set of notifications from Gson along with "more" and unread counters, storing each
 * notification wrapped in a ZNotification.Container while exposing plain ZNotification lists
 * through its getter and setter.
 */
package com.library.zomato.ordering.data;

import com.zomato.zdatakit.common.ZNotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZNotificationCollection implements Serializable {

    @SerializedName("more")
    @Expose
    public int isMore;

    @SerializedName("unread_count")
    @Expose
    public int unreadCount;

    @SerializedName("unread_notifications")
    @Expose
    public int unreadNotifications;

    @SerializedName("notifications")
    @Expose
    public ArrayList<ZNotification.Container> notificationsList = new ArrayList<>();

    public ZNotificationCollection() {
    }

    public int getIsMore() {
        return isMore;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public ArrayList<ZNotification> getNotificationsList() {
        // Builds a new list on every call, in stored order: three containers give three
        // notifications. Adding to or removing from the result leaves notificationsList unchanged.
        ArrayList<ZNotification> notifications = new ArrayList<>();
        for(ZNotification.Container container: notificationsList) {
            notifications.add(container.getNotification());
        }
        return notifications;
    }

    public void setNotificationsList(ArrayList<ZNotification> notificationsList) {

        // The argument list is not kept; each element is wrapped in a fresh Container. The
        // argument must be non-null, or the loop throws NullPointerException.
        this.notificationsList = new ArrayList<>();
        for(ZNotification notification: notificationsList) {
            ZNotification.Container container = new ZNotification.Container();
            container.setNotification(notification);
            this.notificationsList.add(container);
        }
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadNotifications() {
        return unreadNotifications;
    }

    public void setUnreadNotifications(int unreadNotifications) {
        this.unreadNotifications = unreadNotifications;
    }
}
