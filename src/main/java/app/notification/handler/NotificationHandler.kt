package app.notification.handler

import com.zomato.notifications.notification.data.NotificationPayload

/**
 * Shows, dismisses and tracks the app's push notifications: the handler of a NotificationController
 * (NotificationControllerInteractionImpl is the app's).
 */
interface NotificationHandler {

    /** Handles a payload that is to be shown (the app's handler sends its impression). */
    fun display(payload: NotificationPayload)

    /** Removes the shown notification of the id. */
    fun dismiss(notificationId: Int)

    /** Posts the payload's notification; true when its big picture was loaded and shown. */
    fun generateNotificationAndCheckImageDisplayed(payload: NotificationPayload): Boolean

    /**
     * Sends the push's received event: whether it was shown ([isSilent]) and its image
     * ([hasImage]), its source; with [isLNDLoaded], also asks the tracking server at once.
     */
    fun trackEvent(trackId: String, isLNDLoaded: Boolean, isSilent: Boolean, hasImage: Boolean, source: String?)
}
