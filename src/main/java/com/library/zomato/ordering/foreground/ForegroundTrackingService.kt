/*
 * Runs an Android service that keeps tracking of one or more entities in the foreground. Each
 * start intent carries a serialized InitModel, and onStartCommand either dismisses that entity or
 * shows its notification, restarts a TtlCountDownTimer, fetches VoipDetails for orders and
 * promotes the service with startForeground. subscribeChannels turns VoipDetails and the model's
 * channels into MQTT subscriptions, keeping one MessageHandler per entity in subscribers.
 * dismissEntity drops one entity's handler and notification, and once no handler is left
 * stopForegroundTracking unsubscribes all handlers, cancels the timer and pending request, and
 * stops the service.
 */
package com.library.zomato.ordering.foreground

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.R
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.foreground.ForegroundNotifications
import app.foreground.TtlCountDownTimer
import app.foreground.VoipDetailsCallback
import app.foreground.VoipMessageHandler
import com.zomato.mqtt.request.MqttConnection
import com.zomato.mqtt.request.MqttCredentials
import com.zomato.mqtt.request.Subscription
import d.b.b.b.mqtt.MqttClientHolder
import app.network.call.RetrofitHelper
import app.resources3.ResourceUtils
import app.tracking.crystal.network.CrystalApi
import com.library.zomato.ordering.voip.VoipDetails
import com.library.zomato.ordering.voip.VoipDetailsWrapper
import com.zomato.mqtt.ZMqttClient
import retrofit2.Call
import java.io.Serializable

class ForegroundTrackingService : Service() {

    /** Hands the running service to a client bound through ForegroundServiceHolder. */
    inner class LocalBinder : Binder() {
        fun getService(): ForegroundTrackingService = this@ForegroundTrackingService
    }

    companion object {
        val TAG = ForegroundTrackingService::class.java.simpleName

        /**
         * Packs the model under KEY_CONFIG, the same key onStartCommand reads, so InitModel must
         * stay Serializable for putExtra to accept it.
         */
        fun createIntent(
            context: Context,
            initModel: InitModel
        ): Intent {
            val serviceIntent = Intent(context, ForegroundTrackingService::class.java)
            serviceIntent.putExtra("KEY_CONFIG", initModel)
            return serviceIntent
        }

        /**
         * Builds subscriptions only when the credentials have a non-empty username and password:
         * the consumer channel first, then one per named channel. Each channel with a non-empty
         * path calls diffSubscribe with the list built so far and stores its handler under
         * entityId, so a later such channel replaces the earlier handler in subscribers. When
         * nothing was added, the entity is dismissed without a follow-up notification.
         */
        fun subscribeChannels(
            service: ForegroundTrackingService,
            details: VoipDetails,
            model: InitModel
        ) {
            val subscriptions = ArrayList<Subscription>()

            details.mqttCredentials
                ?.takeIf {
                    !it.username.isNullOrEmpty() &&
                        !it.password.isNullOrEmpty()
                }
                ?.let { credentials ->

                    details.voipConsumerChannel?.let {
                        subscriptions.add(Subscription(it, 0))
                    }

                    model.channels?.forEach { channel ->
                        channel.name?.let { channelName ->

                            val currentTimeInSeconds = (System.currentTimeMillis() / 1000) - 60

                            // Each channel subscription starts 60 seconds before now, in epoch
                            // seconds: at 100,000 ms this gives 100 - 60 = 40.
                            subscriptions.add(
                                Subscription(channelName, 0, currentTimeInSeconds)
                            )

                            if (channel.path.isNullOrEmpty().not()) {
                                val handler = MessageHandler(
                                    model.entityId,
                                    VoipMessageHandler(
                                        service,
                                        details,
                                        channel.path!!
                                    )
                                )

                                // The !! on username and password hold because takeIf above
                                // rejected null or empty values.
                                service.mqttClient?.diffSubscribe(
                                    subscriptions,
                                    handler,
                                    MqttCredentials(
                                        credentials.username!!,
                                        credentials.password!!,
                                        credentials.keepAliveInterval
                                    )
                                )

                                service.subscribers[model.entityId] = handler
                            }
                        }
                    }
                }
            // Empty when the credentials were missing or blank, or when there was neither a
            // consumer channel nor any channel with a name.
            if (subscriptions.isEmpty()) {
                service.dismissEntity(model, false)
            }
        }
    }

    private val binder = LocalBinder()
    private val api = RetrofitHelper.createRetrofitService(CrystalApi::class.java)
    /**
     * One MessageHandler per entityId; dismissEntity stops the service once this map is empty.
     */
    val subscribers = HashMap<String, MessageHandler>()

    /**
     * Guards startForegroundTracking so startForeground runs once per foreground period; only
     * stopForegroundTracking resets it.
     */
    internal var foregroundStarted = false
    private var mqttClient: ZMqttClient? = null
    /**
     * At most one VoipDetails request is kept; a new start cancels the previous one before
     * replacing it.
     */
    private var pendingCall: Call<VoipDetailsWrapper?>? = null
    /**
     * Shared by all entities: cancelled and replaced on every start, and cancelled on stop.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Returning false means onRebind is not called when clients bind again.
        return false
    }

    override fun onCreate() {
        super.onCreate()

        // Fetched once per service instance; every use below is null-safe.
        mqttClient = MqttClientHolder.getCommunicatorClient(applicationContext)

        JumboFacade.postEvent(
            AnalyticsEvent.builder().apply {
                eventName = "ForegroundServiceCreated"
            }.build(),
            ""
        )
    }

    override fun onDestroy() {
        JumboFacade.postEvent(
            AnalyticsEvent.builder().apply {
                eventName = "ForegroundServiceDestroyed"
            }.build(),
            ""
        )

        super.onDestroy()
    }

    /**
     * Intents without a KEY_CONFIG InitModel are ignored. action_dismiss removes the entity
     * without a follow-up notification, shouldStart begins tracking it, and shouldStart false
     * dismisses it while posting a final notification.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        (intent?.extras?.getSerializable("KEY_CONFIG") as? InitModel)?.let { initModel ->

            if (intent?.action == "action_dismiss") {
                val entityId = initModel.entityId
                JumboFacade.postEvent(
                    AnalyticsEvent.builder().apply {
                        eventName = "ForegroundServiceDismissTapped"
                        variable1 = entityId
                    }.build(),
                    ""
                )
                dismissEntity(initModel, false)
            } else if (initModel.shouldStart) {

                ForegroundNotifications.showNotification(this, initModel.foregroundTrackingNotification)

                val time = initModel.time
                val entityId = initModel.entityId

                countDownTimer?.cancel()
                // Only one timer runs for the whole service, so starting a second entity restarts
                // it with that entity's id and time.
                countDownTimer = TtlCountDownTimer(
                    this@ForegroundTrackingService,
                    entityId,
                    time,
                    time,
                    30000
                ).apply {
                    start()
                }

                // Only order entities fetch VoipDetails; the callback receives this service, the
                // model and the entity id.
                if (initModel.entityType == "order") {
                    pendingCall?.cancel()
                    pendingCall = api.getVoipDetails(entityId)
                    pendingCall?.enqueue(VoipDetailsCallback(this, initModel, entityId))
                }

                startForegroundTracking(initModel.entityId)

            } else {
                dismissEntity(initModel, true)
            }

        }

        // START_REDELIVER_INTENT makes the system restart the service with the last intent if it
        // is killed, so the InitModel is read again.
        return START_REDELIVER_INTENT
    }

    /**
     * Uses the last entry of ForegroundNotifications.activeNotifications as the foreground
     * notification, built with its third argument true.
     */
    internal fun startForegroundTracking(entityId: String) {
        if (foregroundStarted.not()) {
            foregroundStarted = true

            val entry = ForegroundNotifications.activeNotifications.toList().lastOrNull()

            // With no active entry the id falls back to 1.
            val notificationId = entry?.first?.hashCode() ?: 1

            val notification = if (entry != null) {
                ForegroundNotifications.buildNotification(
                    this,
                    entry.second,
                    true
                )
            } else {

                // Reached only when activeNotifications is empty: a generic high-priority group
                // summary on the alerts_sound channel.
                val builder = NotificationCompat.Builder(this, "alerts_sound").apply {
                    setContentTitle(ResourceUtils.getString(R.string.fetching_order_status))
                    setContentText(ResourceUtils.getString(R.string.live_order_tracking))

                    setSmallIcon(R.drawable.notification_icon)

                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setGroup("ORDER_TRACKING")
                    setGroupSummary(true)
                }

                // with, not apply: InboxStyle's own apply(accessor) member would take the lambda.
                val inboxStyle = with(NotificationCompat.InboxStyle()) {
                    setBigContentTitle(ResourceUtils.getString(R.string.fetching_order_status))
                    setSummaryText(ResourceUtils.getString(R.string.live_order_tracking))
                    ForegroundNotifications.activeNotifications.forEach { entry ->
                        entry.value.run {
                            "$title - $subTitle"
                        }?.let { stringLine ->
                            addLine(stringLine)
                        }
                    }
                    this
                }

                builder.setStyle(inboxStyle)

                builder.build()
            }

            // Ties this notification to the service until stopForeground runs.
            startForeground(notificationId, notification)

            JumboFacade.postEvent(
                AnalyticsEvent.builder().apply {
                    eventName = "ForegroundServiceStarted"
                    variable1 = entityId
                }.build(),
                ""
            )
        }
    }

    /**
     * Tears everything down whichever entity triggered it: the request, every MQTT handler, the
     * timer and the foreground notification are released, then the service stops itself. The
     * entity id and reason only go into the posted event.
     */
    internal fun stopForegroundTracking(entityId: String, reason: String) {
        JumboFacade.postEvent(
            AnalyticsEvent.builder().apply {
                eventName = "ForegroundServiceStopped"
                variable1 = entityId
                variable2 = reason
            }.build(),
            ""
        )

        pendingCall?.cancel()

        mqttClient?.let { client ->
            subscribers.forEach { subscriberEntry ->
                "unsubscribe:" + "${subscriberEntry.key}-${subscriberEntry.value}".run {
                    client.unsubscribe(subscriberEntry.value)
                }
            }
        }

        countDownTimer?.cancel()

        // true removes the foreground notification; the flag is then cleared so a later start can
        // promote the service again.
        stopForeground(true)
        foregroundStarted = false
        stopSelf()
    }

    internal fun dismissEntity(initModel: InitModel, shouldNotify: Boolean) {
        // Promotes the service first when it is not in the foreground, so the stop below always
        // follows a startForeground call.
        if (foregroundStarted.not()) {
            ForegroundNotifications.showNotification(this, initModel.foregroundTrackingNotification)

            startForegroundTracking(initModel.entityId)
        }

        val entityId = initModel.entityId

        //Remove active subscriptions from mqtt channels and remove them
        subscribers[entityId]?.let { subscriptionHandler ->
            mqttClient?.unsubscribe(subscriptionHandler)
        }
        subscribers.remove(entityId)

        //Remove active notification from foreground and create a new notification
        //if needed
        ForegroundNotifications.activeNotifications[entityId]?.let { forgroundTrackingNotification ->
            ForegroundNotifications.activeNotifications.remove(forgroundTrackingNotification.notificationID)
            NotificationManagerCompat.from(this).run {
                // The same hashCode cancels the shown notification; with shouldNotify a rebuilt
                // version is posted under twice that id, e.g. hash 7 gives 14, a different id
                // unless the hash is 0. Int multiplication wraps on overflow.
                val id = forgroundTrackingNotification.notificationID.hashCode()
                cancel(null, id)
                if (shouldNotify) {
                    notify(
                        id * 2,
                        ForegroundNotifications.buildNotification(
                            this@ForegroundTrackingService,
                            forgroundTrackingNotification,
                            false
                        )
                    )
                }
            }
        }

        // Entities that never got a handler also reach here, so dismissing one stops the service
        // if no other entity is subscribed.
        if (subscribers.size == 0) {
            stopForegroundTracking(initModel.entityId, "no_mqtt_subscribers")
        }
    }

    /**
     * Carried as the KEY_CONFIG extra: shouldStart picks between tracking and dismissing, time
     * goes to the timer, and channels go to subscribeChannels.
     */
    data class InitModel(
        val entityId: String,
        val entityType: String,
        val shouldStart: Boolean,
        val time: Long,
        val channels: ArrayList<Channel>?,
        val foregroundTrackingNotification: ForegroundTrackingNotification
    ) : Serializable

    /**
     * Tags each incoming MQTT message with its entity id before passing it to the listener;
     * messages are dropped when the listener is null, and isConnected always reports true.
     */
    class MessageHandler(
        private val entityId: String,
        private val listener: MessageListener?
    ) : MqttConnection {

        interface MessageListener {
            fun onMessage(entityId: String, topic: String?, message: String?)
        }

        override fun isConnected() = true

        override fun onMessageReceived(topic: String, message: String) {
            listener?.onMessage(entityId, topic, message)
        }
    }
}
