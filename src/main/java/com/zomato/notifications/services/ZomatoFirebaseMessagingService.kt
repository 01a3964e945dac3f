/*
 * Receives Firebase Cloud Messaging callbacks and routes each push. Payloads the Akamai SDK
 * accepts stop there, an old-format payload triggers a device re-registration job, and anything
 * else is built into a NotificationPayload, run through the handler's filters, shown or dismissed
 * according to its command, and tracked. A new token enqueues the same unique AddDeviceWorker job,
 * and the REPLACE policy lets a later request supersede a pending one. On destroy, tracks still
 * pending in TrackingManager are rescheduled as received tracks and then cleared.
 */
package com.zomato.notifications.services

import android.text.TextUtils
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.akamai.android.sdk.AkaCommon
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.notifications.notification.channels.ChannelNotRegisteredException
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.services.track.TrackAction
import com.zomato.notifications.workers.AddDeviceWorker
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.notify.device.NotificationsKit
import app.notification.handler.PayloadIterable
import app.track.job.TrackingManager
import app.notification.util.JsonMapUtils
import java.util.concurrent.TimeUnit

class ZomatoFirebaseMessagingService : FirebaseMessagingService() {

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when nothing is pending, so the analytics event fires only when there are tracks
        // to reschedule.
        if (TrackingManager.pendingTracks.isNotEmpty()) {

            val pendingTrackCount = TrackingManager.pendingTracks.size

            JumboFacade.postEvent(
                AnalyticsEvent.newBuilder().apply {
                    eventName = "FCMServiceDestroyed"
                    variable1 = pendingTrackCount.toString()
                }.build(), "")

            // Each pending entry maps a track id to a boolean that is forwarded as
            // includeNotification, and it is rescheduled with an empty JSON extras map before
            // being cancelled; for example, two entries give two scheduleTrack and two cancelTrack
            // calls before the map is cleared.
            for (track in TrackingManager.pendingTracks.entries) {
                TrackingManager.scheduleTrack(
                    context = this,
                    trackId = track.key,
                    action = TrackAction.ACTION_RECEIVED,
                    includeNotification = track.value,
                    extras = JsonMapUtils.toJson(HashMap<String, String>())
                )
                TrackingManager.cancelTrack(track.key)
            }
            TrackingManager.pendingTracks.clear()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Let the Akamai SDK handle its own pushes first
        val pushOk: Boolean = try {
            // Any exception from the SDK is logged and treated as not handled, so the push still
            // falls through to the handling below.
            AkaCommon.getInstance().handlePushNotification(remoteMessage.data)
        } catch (e: Exception) {
            ZCrashLogger.e(e)
            false
        }

        if (pushOk) {
            // Bail here, Akamai handled the push
            return
        }

        // Check if queue has messages from the previous version - triggers a server call again
        if (remoteMessage.data.containsKey("Notification") &&
            remoteMessage.data.containsKey("length") &&
            !remoteMessage.data.containsKey("title") &&
            !remoteMessage.data.containsKey("message")
        ) {
            // An old-format payload has the Notification and length keys but neither title nor
            // message. It is never displayed; it is only logged and answered with a device
            // re-registration.
            val oldPayloadBuilder = AnalyticsEvent.newBuilder().apply {
                eventName = "OldNotificationPayloadReceived"
            }
            JumboFacade.postEvent(oldPayloadBuilder.build(), "")

            if (applicationContext != null) {
                val constraints = Constraints.Builder().apply {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build()
                // Retries back off exponentially from 30 000 ms, and the job waits for a connected
                // network; the unique name with REPLACE replaces any pending job of the same name.
                val request = OneTimeWorkRequestBuilder<AddDeviceWorker>()
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        30 * 1000,
                        TimeUnit.MILLISECONDS
                    )
                    .setConstraints(constraints)
                    .build()

                WorkManager.getInstance()
                    .enqueueUniqueWork(
                        AddDeviceWorker.UNIQUE_TASK_NAME,
                        ExistingWorkPolicy.REPLACE,
                        request
                    )
            }
        } else {
            val dataMap = remoteMessage.data

            // Nothing happens when the kit or its controller is null.
            NotificationsKit.instance?.notificationController?.let { controller ->
                val payload = NotificationPayload.Companion.Builder(dataMap).build()
                // enabled becomes true only when title and message are both empty and the command
                // equals PUSH, ignoring case. Such a payload is reported as invalid below and
                // returns before display or tracking; a push with a title leaves enabled false and
                // continues.
                payload.enabled =
                    TextUtils.isEmpty(payload.title) &&
                            TextUtils.isEmpty(payload.message) &&
                            payload.command.equals(NotificationPayload.Command.PUSH.command, true)

                // Stop at the first filter that consumes the payload
                val filters = (controller.handler as? PayloadIterable)?.iterator()
                // The loop keeps only the result of the last filter it checked, so this is true
                // only when some filter matched; without a PayloadIterable handler it stays false.
                var shouldDropPayload = false
                if (filters != null) {
                    while (filters.hasNext()) {
                        shouldDropPayload = filters.next().matches(payload)
                        if (shouldDropPayload) {
                            break
                        }
                    }
                }

                if (payload.enabled) {
                    val notificationId: Int = payload.notificationId
                    val trackId: String? = payload.trackId
                    val builder = AnalyticsEvent.newBuilder().apply {
                        eventName = "InvalidNotificationPayloadReceived"
                        variable1 = notificationId.toString()
                        variable2 = trackId ?: ""
                    }

                    JumboFacade.postEvent(builder.build(), "")

                    return
                }

                var notificationDisplayed = false
                var shouldTrack = false

                // A dropped payload is neither shown nor dismissed, but it still reaches tracking
                // below with both flags false.
                if (!shouldDropPayload) {
                    val command = NotificationPayload.Command[payload.command]
                    // Ordinal 0 shows the notification, ordinal 1 dismisses it
                    when (command.ordinal) {
                        0 -> {
                            var pushPayload = payload
                            // A payload without a channel id is rebuilt with the registry's
                            // default channel, and only that rebuilt payload is used for display;
                            // tracking below still reads the original payload.
                            if (TextUtils.isEmpty(payload.channelId) || payload.channelId == "") {

                                val notificationId: Int = payload.notificationId
                                val trackId: String? = payload.trackId
                                AnalyticsEvent.newBuilder().apply {
                                    eventName = "ChannelIdNotAssigned"
                                    variable1 = notificationId.toString()
                                    variable2 = trackId ?: ""
                                }.send()
                                pushPayload = NotificationPayload.Companion.Builder(payload).apply {
                                    channelId = controller.kit.channelSetup.asRegistry().getDefaultChannelId()
                                }.build()
                            }

                            // The handler's boolean result becomes shouldTrack, and a null handler
                            // counts as false.
                            shouldTrack = controller.handler?.generateNotificationAndCheckImageDisplayed(pushPayload) ?: false
                            // This records whether the payload's channel is enabled, not whether
                            // posting succeeded; an unregistered channel is reported and counted
                            // as not displayed.
                            notificationDisplayed = try {
                                controller.kit.channelSetup.asRegistry().isChannelEnabled(pushPayload.channelId)
                            } catch (e: ChannelNotRegisteredException) {
                                AnalyticsEvent.newBuilder().apply {
                                    eventName = "UnregisteredNotificationChannelId"
                                    variable1 = pushPayload.channelId
                                    variable2 = pushPayload.trackId ?: ""
                                }.send()
                                false
                            }
                        }
                        1 -> {
                            controller.handler?.dismiss(payload.notificationId)
                            // Dismissal leaves both tracking flags false.
                            shouldTrack = false
                        }
                    }
                }

                val trackingId: String? = payload.trackId
                // Tracking runs only for payloads with a track id, whatever the command or filter
                // outcome was.
                if (trackingId != null) {
                    // hasImage is true only when the handler returned true and the channel is
                    // enabled; the channel result alone is passed as isSilent.
                    controller.handler?.trackEvent(
                        trackId = trackingId,
                        isLNDLoaded = payload.activeTracking,
                        isSilent = notificationDisplayed,
                        hasImage = shouldTrack && notificationDisplayed,
                        source = payload.rawData?.get("source")
                    )
                    // When the raw data names ads-service as its source, the original payload is
                    // also handed to display after tracking.
                    val isAdsService = payload.rawData?.get("source") == "ads-service"

                    if (isAdsService) {
                        controller.handler?.display(payload)
                    }
                }
            }
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Empty tokens are ignored; otherwise the same network-constrained unique AddDeviceWorker
        // request as the old-payload path is enqueued, so a token refresh replaces any
        // re-registration still waiting.
        if (!TextUtils.isEmpty(newToken) && applicationContext != null) {
            val constraints = Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()
            val request = OneTimeWorkRequestBuilder<AddDeviceWorker>()
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30 * 1000,
                    TimeUnit.MILLISECONDS
                )
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance()
                .enqueueUniqueWork(
                    AddDeviceWorker.UNIQUE_TASK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }
}
