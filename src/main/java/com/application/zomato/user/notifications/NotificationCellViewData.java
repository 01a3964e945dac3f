package com.application.zomato.user.notifications;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.common.ZNotification;

/**
 * One notification row of the notifications list (NotificationAdapter's cell): the notification and
 * what the row shows of it. Written from its callers (NotificationsLoadCallback wraps each page's
 * notifications; the adapter, its item click and the unread dot animation read and set the flags).
 */
public class NotificationCellViewData extends CustomRecyclerViewData {

    public ZNotification notification;
    /** Position in its page and the page's size, as NotificationsLoadCallback counts them. */
    public int position;
    public int pageSize;

    public String text;
    public String time;
    public String thumbUrl;

    public boolean isUnread;
    /** Shows the unread dot. */
    public boolean isSelected;
    /** Set once the unread dot has faded in and out, so a later bind does not animate it again. */
    public boolean isHighlighted;
    public boolean isBrowserFollowing;
    /** A follow notification: the row shows a follow button for the user who followed. */
    public boolean isFollowAction;

    public NotificationCellViewData(ZNotification notification, int position, int pageSize) {
        this.notification = notification;
        this.position = position;
        this.pageSize = pageSize;
        this.text = notification.getSummary();
        this.time = notification.getTime();
        this.thumbUrl = notification.getThumb_url();
        this.isUnread = notification.isUnread();
        this.isBrowserFollowing = notification.isBrowserFollowing();
        this.isFollowAction = "USER_FOLLOW".equals(notification.getAction());
    }
}
