/*
 * Holds one page of notifications read from JSON by Gson, together with paging and mark-as-read
 * flags kept as raw ints. The notification list is stored as ZNotification.Container wrappers:
 * getNotificationsList unwraps them and setNotificationList wraps a plain list back in.
 */
package com.application.zomato.data;

import com.zomato.zdatakit.common.ZNotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ZNotificationCollection{
    @Expose
    @SerializedName("allow_mark_as_read")
    public int allowMarkAsRead;

    @Expose
    @SerializedName("notifications")
    public ArrayList<ZNotification.Container> notificationsListContainers;

    @Expose
    @SerializedName("more")
    public int isMore;

    @Expose
    @SerializedName("unread_count")
    @Deprecated
    public int unreadCount;

    @Expose
    @SerializedName("unread_notifications")
    @Deprecated
    public int unreadNotifications;


    public int getIsMore() {
        return isMore;
    }

    /**
     * Any non-zero value allows mark-as-read.
     */
    public boolean isAllowMarkAsRead() {
        return allowMarkAsRead != 0;
    }

    /**
     * Builds a new list on each call, holding the unwrapped notifications in stored order.
     */
    public ArrayList<ZNotification> getNotificationsList() {

        ArrayList<ZNotification> notificationsList=new ArrayList<>();

        for(ZNotification.Container notification:notificationsListContainers) {
            notificationsList.add(notification.getNotification());
        }

        return notificationsList;
    }

    /**
     * Clears the existing container list in place and refills it, so code holding that same list
     * sees the replacement. A null argument throws from the for-each loop.
     */
    public void setNotificationList(ArrayList<ZNotification> list) {
        notificationsListContainers.clear();

        for (ZNotification notification : list) {
            ZNotification.Container container = new ZNotification.Container();
            container.setNotification(notification);
            notificationsListContainers.add(container);
        }
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }


    /**
     * Starts with an empty list so setNotificationList can clear and add when no JSON has replaced
     * it.
     */
    public ZNotificationCollection() {
        notificationsListContainers = new ArrayList<>();
    }
}
