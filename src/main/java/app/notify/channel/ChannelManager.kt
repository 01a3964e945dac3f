/*
 * Registers the app's fixed set of notification channels with the platform on Android O and later,
 * and answers whether a given channel is enabled. createChannels turns each app channel into a
 * platform channel and maps the app's importance enum to an integer. It takes the sound and
 * vibration for each id from the config, then registers the whole list in one call.
 * refreshChannels reruns the same path. Below O, channel creation does nothing and the enabled
 * check falls back to the app-wide notification switch.
 */
package app.notify.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import app.data2.NotificationChannelManager
import app.notify.device.NotificationsConfig
import app.resources3.ResourceUtils
import androidx.core.app.NotificationManagerCompat
import com.application.zomato.R
import com.zomato.notifications.notification.channels.AppNotificationChannel
import com.zomato.notifications.notification.channels.ChannelNotRegisteredException

/**
 * Implements both interfaces, so asRegistry can hand back this same instance as the
 * ChannelRegistry.
 */
class ChannelManager(
    private val appContext: Context,
    private val notificationChannelProvider: ChannelProvider,
    private val notificationsConfig: NotificationsConfig
) : ChannelSetup, ChannelRegistry {

    /**
     * These ids are the keys passed to the platform and to the config's sound and vibration
     * lookups, so each must stay distinct.
     */
    companion object {
        /**
         * Also returned by getDefaultChannelId.
         */
        private const val CHANNEL_OTHERS = "z_others"
        private const val CHANNEL_MEDIA_UPLOAD = "media_upload"
        private const val CHANNEL_SOCIAL = "social"
        private const val CHANNEL_OFFERS = "offers"
        private const val CHANNEL_CHAT = "chat"
        private const val CHANNEL_ALERTS_SOUND = "alerts_sound"
        private const val CHANNEL_ALERTS_EXTENDED_SOUND = "alerts_extended_sound"
        private const val CHANNEL_SUBSCRIPTION = "subscription"
        private const val CHANNEL_VOIP_CALL = "voip_call"
    }

    /**
     * On O and later the channel is looked up by id. A registered channel counts as enabled unless
     * its importance is 0. An id the platform does not know throws ChannelNotRegisteredException,
     * for example when it is asked before createChannels ran. Below O, every id gets the app-wide
     * answer and nothing is thrown.
     */
    @Throws(ChannelNotRegisteredException::class)
    override fun isChannelEnabled(id: String): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = appContext.getSystemService(NotificationManager::class.java)
            val channel = manager.getNotificationChannel(id)
            channel?.let { it.importance != 0 } ?: throw ChannelNotRegisteredException(id)
        } else
            NotificationManagerCompat.from(appContext).areNotificationsEnabled()

    override fun createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Chat, both alerts channels and voip call ask for high importance. The others take
            // the AppNotificationChannel constructor's default.
            val importanceConstants = listOf(
                AppNotificationChannel(
                    CHANNEL_SOCIAL,
                    ResourceUtils.getString(R.string.notification_channel_social)
                ),
                AppNotificationChannel(
                    CHANNEL_OFFERS,
                    ResourceUtils.getString(R.string.notification_channel_offers)
                ),
                AppNotificationChannel(
                    CHANNEL_CHAT,
                    ResourceUtils.getString(R.string.notification_channel_chat),
                    AppNotificationChannel.Importance.IMPORTANCE_HIGH
                ),
                AppNotificationChannel(
                    CHANNEL_ALERTS_SOUND,
                    ResourceUtils.getString(R.string.notification_channel_alerts),
                    AppNotificationChannel.Importance.IMPORTANCE_HIGH
                ),
                AppNotificationChannel(
                    CHANNEL_ALERTS_EXTENDED_SOUND,
                    ResourceUtils.getString(R.string.notification_channel_alerts_extended),
                    AppNotificationChannel.Importance.IMPORTANCE_HIGH
                ),
                AppNotificationChannel(
                    CHANNEL_SUBSCRIPTION,
                    ResourceUtils.getString(R.string.subscriptions)
                ),
                AppNotificationChannel(
                    CHANNEL_MEDIA_UPLOAD,
                    ResourceUtils.getString(R.string.notification_channel_media_uploads)
                ),
                AppNotificationChannel(
                    CHANNEL_OTHERS,
                    ResourceUtils.getString(R.string.notification_channel_others)
                ),
                AppNotificationChannel(
                    CHANNEL_VOIP_CALL,
                    ResourceUtils.getString(R.string.notification_channel_voip_call),
                    AppNotificationChannel.Importance.IMPORTANCE_HIGH
                )
            ).map { importanceConstants ->
                // Maps to the platform's NotificationManager importance levels
                val importance = when (importanceConstants.importance) {
                    AppNotificationChannel.Importance.IMPORTANCE_MIN -> 1
                    AppNotificationChannel.Importance.IMPORTANCE_LOW -> 2
                    AppNotificationChannel.Importance.IMPORTANCE_DEFAULT -> 3
                    AppNotificationChannel.Importance.IMPORTANCE_HIGH -> 4
                }
                // For example, chat is marked IMPORTANCE_HIGH, so it becomes a platform channel
                // with importance 4.
                NotificationChannel(importanceConstants.id, importanceConstants.name, importance)
                    .apply {
                        // The sound is set only when the config returns a URI for this channel id,
                        // with notification usage and sonification content type. The description
                        // is set in the chained let whether or not a sound was found. Vibration is
                        // likewise set only when the config returns a pattern for the id.
                        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                            .let { audioAttributes ->
                                (notificationsConfig as NotificationChannelManager)
                                    .getSoundUri(importanceConstants.id)
                                    ?.let { soundUri -> setSound(soundUri, audioAttributes) }
                            }.let { description = importanceConstants.description }
                        (notificationsConfig as NotificationChannelManager)
                            .getVibrationPattern(importanceConstants.id)
                            ?.let { vibrationPattern = it }
                    }
            }.let {
                // All channels go to the platform in a single call. Registering an id that already
                // exists updates it rather than adding a duplicate, so calling this again is
                // allowed.
                appContext.getSystemService(NotificationManager::class.java).createNotificationChannels(it)
            }
        }
    }

    /**
     * Callers without a specific channel post to the others channel. createChannels registers that
     * channel, so isChannelEnabled on this id does not throw once channels exist.
     */
    override fun getDefaultChannelId(): String = CHANNEL_OTHERS

    /**
     * Rebuilds and re-registers every listed channel. Nothing is deleted, so a channel dropped
     * from the list stays registered.
     */
    override fun refreshChannels() = createChannels()

    override fun asRegistry() = this
}
