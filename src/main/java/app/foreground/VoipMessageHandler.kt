/*
 * Routes messages that arrive on a tracked entity's channels. voip_call messages are parsed as
 * VoipPOJO. When one is addressed to the rider channel and carries an init_call user message, it
 * goes to VoipPushHandler with a VoipPeer. Messages on any other topic are treated as notification
 * JSON: dataPath picks a nested object, which is mapped to NotificationData and shown as the
 * entity's tracking notification, and that notification may also end tracking. JSON errors are
 * logged and the message is dropped.
 */
package app.foreground

import android.text.TextUtils
import app.callback3.AnalyticsJsonHelper
import com.library.zomato.ordering.foreground.ForegroundTrackingNotification
import com.library.zomato.ordering.foreground.ForegroundTrackingService
import com.library.zomato.ordering.foreground.NotificationData
import com.library.zomato.ordering.voip.VoipDetails
import com.library.zomato.ordering.voip.VoipPOJO
import com.library.zomato.ordering.voip.VoipPeer
import com.library.zomato.ordering.voip.VoipPushHandler
import com.zomato.commons.logging.ZCrashLogger
import org.json.JSONException
import org.json.JSONObject

class VoipMessageHandler(private val service: ForegroundTrackingService,
                         private val voipDetails: VoipDetails,
                         private val dataPath: String)
    : ForegroundTrackingService.MessageHandler.MessageListener {
    override fun onMessage(entityId: String, topic: String?, message: String?) {
        if (!service.foregroundStarted) {
            service.stopForegroundTracking(entityId, "not_foreground")
        }
        when (topic) {
            "voip_call" -> {
                try {
                    message?.let {
                        AnalyticsJsonHelper.gson.fromJson(it, VoipPOJO::class.java)?.let { voipPojo ->
                            val to = voipPojo.number
                            val packet = voipPojo.packet
                            // packet must be JSON text. A malformed packet throws JSONException,
                            // which is caught below.
                            val jsonPktObj = JSONObject(packet)
                            if (voipDetails.voipRiderChannel.equals(to)
                                    && jsonPktObj.has("usermsg")
                                    && jsonPktObj.getJSONObject("usermsg")
                                            .has("init_call")) {
                                val usermsg = jsonPktObj.getJSONObject("usermsg")
                                //pass packet to pushHandler
                                usermsg.takeIf { voipDetails.voipRiderChannel != null }?.let {
                                    // getString throws JSONException when peer_name or peer_image
                                    // is missing, and the call is then dropped.
                                    val voipPeer = VoipPeer(
                                            it.getString("peer_name"), it.getString(
                                            "peer_image"),
                                            voipDetails.voipRiderChannel!!)
                                    VoipPushHandler.getInstance()
                                            .handleMqttPushMessage(service,
                                                    voipDetails, voipPeer,
                                                    voipPojo)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    ZCrashLogger.e(e)
                }
            }
            else -> {
                try {
                    message?.let {
                        val messageData = JSONObject(it)
                        var currentObject = messageData
                        // Walks down one nested object per dot-separated segment. For example, the
                        // path a.b turns the message into messageData.a.b. A missing segment
                        // throws JSONException, and the message is dropped.
                        dataPath.split(".").forEach { currentObject = currentObject.getJSONObject(it) }
                        AnalyticsJsonHelper.gson.fromJson(currentObject.toString(), NotificationData::class.java)?.let { notificationData ->
                            if (TextUtils.isEmpty(notificationData.titleKey)
                                    || TextUtils.isEmpty(notificationData.subtitleKey)) {
                            } else {
                                val notification = ForegroundTrackingNotification(entityId,
                                        notificationData.titleKey!!,
                                        notificationData.subtitleKey!!)
                                notification.deeplink = notificationData.deeplinkKey
                                notification.thumbImageUrl = notificationData.thumbImageUrlKey
                                notification.imageUrl = notificationData.imageUrlKey
                                // The notification is posted first. If shouldStop equals 1, the
                                // same notification is then passed to dismissEntity with true.
                                ForegroundNotifications.showNotification(service, notification)
                                if (notificationData.shouldStop == 1) {
                                    service.dismissEntity(ForegroundTrackingService.InitModel(entityId, "", false, 0L,
                                            ArrayList(), notification), true)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    ZCrashLogger.e(e)
                }
            }
        }
    }
}
