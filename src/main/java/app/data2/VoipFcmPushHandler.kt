/*
 * Recognises VoIP pushes whose extra data holds non-empty tab_id, telecom_id and fcm_data. It logs
 * a VoipFcmPushReceived event with the first two, then hands all three with the context to
 * VoipPushHandler, whose result becomes this filter's result. Payloads flagged enabled or missing
 * any key give false.
 */
package app.data2

import android.text.TextUtils
import app.analytics2.AnalyticsEvents2
import app.notification.handler.NotificationFilter
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.voip.VoipPushHandler
import com.zomato.notifications.notification.data.NotificationPayload

/**
 * Handles push notifications for Voip Push
 */
class VoipFcmPushHandler(val channelManager: NotificationChannelManager) : NotificationFilter {

    override fun matches(notificationPayload: NotificationPayload): Boolean {
        if (notificationPayload.enabled) {
            return false
        }

        val extraKeysVoip = notificationPayload.extraData
        if (!TextUtils.isEmpty(extraKeysVoip?.get("tab_id")) && !TextUtils.isEmpty(extraKeysVoip?.get("telecom_id"))
            && !TextUtils.isEmpty(extraKeysVoip?.get("fcm_data"))
        ) {
            OrderSDK.getInstance()
            val context = channelManager.context
            AnalyticsEvents2.trackWithDefaults(
                "VoipFcmPushReceived",
                extraKeysVoip?.get("tab_id").toString(),
                extraKeysVoip?.get("telecom_id").toString()
            )
            // The empty checks above guarantee non-null values, so toString passes the strings
            // themselves rather than the text null.
            return VoipPushHandler.getInstance().handleFcmPushMessage(
                context,
                extraKeysVoip?.get("tab_id").toString(),
                extraKeysVoip?.get("telecom_id").toString(),
                extraKeysVoip?.get("fcm_data").toString()
            )
        }

        return false
    }
}
