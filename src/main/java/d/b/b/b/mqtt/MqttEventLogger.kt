/*
 * Turns MQTT client callbacks into analytics events. Every callback except onError builds an event
 * named "mqtt" and puts a fixed label in variable1. It adds the request type, topic or flag in
 * later slots where the callback supplies them, then posts the built event through JumboFacade.
 * onError instead hands the exception to ZCrashLogger. The class holds no state, so the one
 * instance that MqttClientHolder creates can serve every callback.
 */
package d.b.b.b.mqtt

import com.zomato.mqtt.request.MqttCallback
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.mqtt.ExternalRequestType

class MqttEventLogger : MqttCallback {

    override fun onRequestFailed(requestType: ExternalRequestType, topic: String) {
        // Because this when is used as a value over the enum, it must cover all four
        // ExternalRequestType values; a new value would not compile until it gets a label.
        val requestType1 = when (requestType) {
            ExternalRequestType.SUBSCRIBE -> "subscribe"
            ExternalRequestType.UNSUBSCRIBE -> "unsubscribe"
            ExternalRequestType.DIFFSUBSCRIBE -> "diffsubscribe"
            ExternalRequestType.PUBLISH -> "publish"
        }

        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "request_received"
        builder.variable2 = requestType1
        builder.variable3 = topic
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun onMessageFailed(topic: String) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "publish_fail"
        // variable2 is left unset here, so the topic still lands in variable3, the same slot every
        // topic-carrying callback uses.
        builder.variable3 = topic
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun onConnectionLost(topic: String) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "published"
        builder.variable3 = topic
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun onSent(topics: String) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "unsubscribed"
        builder.variable3 = topics
        JumboFacade.postEvent(builder.build(), "")
    }

    /**
     * Connection-level callbacks like this one carry no topic, so only the label in variable1 is
     * set.
     */
    override fun onReconnecting() {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "connect_fail"
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun onUnsubscribed(topics: String) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "subscribed"
        builder.variable3 = topics
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun onPublished(messageType: String, topic: String, flag: Boolean) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "message_received"
        builder.variable2 = messageType
        builder.variable3 = topic
        // The boolean is encoded as "1" or "0". This is the only callback that fills variable4.
        builder.variable4 = if (flag) "1" else "0"
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun onSubscribed(topics: String) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "subscribe_fail"
        builder.variable3 = topics
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun onDisconnect() {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "disconnected"
        JumboFacade.postEvent(builder.build(), "")
    }

    override fun onWarning(topics: String) {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "unsubscribe_fail"
        builder.variable3 = topics
        JumboFacade.postEvent(builder.build(), "")
    }

    /**
     * This is the only callback that posts no analytics event; it passes just the exception, which
     * may be null, to ZCrashLogger.
     */
    override fun onError(tag: String, message: String, exception: java.lang.Exception?) {
        ZCrashLogger.e(exception)
    }

    override fun onConnected() {
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = "mqtt"
        builder.variable1 = "connected"
        JumboFacade.postEvent(builder.build(), "")
    }

}
