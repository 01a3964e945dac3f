/*
 * Sorts each push not flagged enabled into an order, VoIP or foreground-tracking push by the keys
 * in its extra data and the raw notif_extra_data JSON. A complete tracking payload becomes a
 * ForegroundTrackingService.InitModel, which starts and binds the service through the shared
 * ForegroundServiceHolder connection. An order or VoIP push without such a model only checks
 * whether the running service already subscribes to its id. Each recognised type posts one
 * ForegroundNewPushReceived event, and the method returns whether the push counted as subscribed.
 */
package app.data2

import android.os.Build
import android.text.TextUtils
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.foreground.ForegroundServiceHolder
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.notification.handler.NotificationFilter
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.foreground.ForegroundTrackingData
import com.library.zomato.ordering.foreground.ForegroundTrackingNotification
import com.library.zomato.ordering.foreground.ForegroundTrackingService
import com.zomato.notifications.notification.data.NotificationPayload
import d.k.d.j.e.k.r0

class ForegroundPushHandler(val channelManager: NotificationChannelManager) : NotificationFilter {

    override fun matches(notificationPayload: NotificationPayload): Boolean {
        val shouldMarkRead = notificationPayload.enabled
        var subscribed = false

        // An enabled payload ends here with false, before any parsing, service work or analytics.
        if (shouldMarkRead) {
            return false
        }

        OrderSDK.getInstance()
        val context = channelManager.context
        val extraKeysOrder = notificationPayload.extraData
        val orderPayLoad = when {
            TextUtils.isEmpty(extraKeysOrder?.get("tab_id"))
                    || TextUtils.isEmpty(extraKeysOrder?.get("status")) -> false
            else -> true
        }

        var extraKeysVoip = notificationPayload.extraData
        // A payload carrying tab_id, status, telecom_id and fcm_data counts as both order and
        // VoIP; a null extraData map counts as empty for every key.
        val voipPayLoad = when {
            TextUtils.isEmpty(extraKeysVoip?.get("tab_id"))
                    || TextUtils.isEmpty(extraKeysVoip?.get("telecom_id"))
                    || TextUtils.isEmpty(extraKeysVoip?.get("fcm_data")) -> false
            else -> true
        }

        // Only a complete tracking payload with a title and a message yields a model.
        val initModel =
            JsonUtils.fromJson(notificationPayload.rawData?.get("notif_extra_data"), ForegroundTrackingData::class.java)
                ?.takeIf {
                    !TextUtils.isEmpty(it.id) && !TextUtils.isEmpty(it.type)
                            && it.foregroundTracking != null && it.ttl != null
                            && !TextUtils.isEmpty(notificationPayload.title)
                            && !TextUtils.isEmpty(notificationPayload.message)
                }
                ?.let {
                    // Only a foregroundTracking value of exactly 1 enables tracking.
                    val enable = it.foregroundTracking == 1
                    val notification = ForegroundTrackingNotification(
                        it.id!!,
                        notificationPayload.title!!,
                        notificationPayload.message!!
                    )

                    notification.deeplink = notificationPayload.deeplink
                    notification.thumbImageUrl = notificationPayload.thumbUrl
                    notification.imageUrl = notificationPayload.imageUrl
                    ForegroundTrackingService.InitModel(
                        it.id!!,
                        it.type!!,
                        enable,
                        it.ttl!!,
                        it.channels,
                        notification
                    )
                }

        // This reads as (neither order nor VoIP) or a model was built. Example: tab_id and status
        // set with no valid notif_extra_data gives false, so the subscriber lookup below runs.
        if (!orderPayLoad && !voipPayLoad || initModel != null) {
            if (initModel != null && initModel.time != 0L) {
                initModel.let {
                    subscribed = true
                    val serviceConnection = ForegroundServiceHolder.serviceConnection
                    val intent = ForegroundTrackingService.createIntent(context, initModel)
                    // From Android O on, startForegroundService is used to start the service. The
                    // bind uses flags 0, without BIND_AUTO_CREATE, so it attaches to the service
                    // just started.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                    context.bindService(intent, serviceConnection, 0)
                }
            }
        } else {
            // Without a running service, subscribed stays false; subscriber keys are notification
            // ids as strings.
            ForegroundServiceHolder.service?.let {
                subscribed = it.subscribers.containsKey(notificationPayload.notificationId.toString())
            }
        }

        // VoIP keys override order keys, and order keys override a tracking model, so order keys
        // plus a model still log order_push.
        val pushType = when {
            orderPayLoad && !voipPayLoad -> "order_push"
            voipPayLoad -> "voip_push"
            initModel != null -> "foreground_push"
            else -> null
        }

        pushType?.let {
            val id = notificationPayload.notificationId.toString()
            val isSubscribed = subscribed.toString()
            // VoIP and foreground pushes log a value derived from the raw notif_extra_data entry
            // instead of extraData.
            val payload = if (pushType == "order_push") notificationPayload.extraData.toString() else r0.O2(notificationPayload.rawData?.get("notif_extra_data"))
            val eventBuilder = AnalyticsEvent.newBuilder()
            eventBuilder.eventName = "ForegroundNewPushReceived"
            eventBuilder.firstValue = id
            eventBuilder.secondValue = pushType
            eventBuilder.thirdValue = isSubscribed
            eventBuilder.fourthValue = payload
            JumboFacade.postEvent(eventBuilder.build(), "")
        }

        return subscribed
    }
}
