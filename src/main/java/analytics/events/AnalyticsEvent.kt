package analytics.events

import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties

class AnalyticsEvent {

    var eventName = ""
    var sendToAnalytics = false
    var sendToCleverTap = false
    var properties: MutableList<EventProperty?>? = ArrayList()

    /** The event's name (eventName) under the name some screens set it by. */
    var name: String
        get() = eventName
        set(value) {
            eventName = value
        }

    /** A disabled event is not sent by send(trackers). */
    var isEnabled = true

    /** A test event is not sent by send(trackers). */
    var isTest = false

    /** Hands the event to each tracker, unless it is disabled or a test event. */
    fun send(trackers: List<EventTracker>) {
        if (!isEnabled || isTest) return
        trackers.forEach { it.track(this) }
    }

    /**
     * Replaces any previously held properties with the given list plus SDK version and user id,
     * then sends the event.
     */
    fun dispatch(properties: List<EventProperty?>) {

        val m = properties.toMutableList()

        // An unset userInfo yields an empty SDK version but a null user id.
        val sdkVersion: String = Analytics.userInfo?.getSdkVersion() ?: ""
        val userId: String? = Analytics.userInfo?.getUserId()

        val lst = arrayListOf(
            EventProperty.create(
                name = FwEventProperties.SDK_VERSION_NAME.propertyName,
                value = sdkVersion
            ),
            EventProperty.create(
                name = FwEventProperties.FW_USER_ID.propertyName,
                value = userId
            )
        )

        // The two common properties are appended after the caller's, so caller properties keep
        // their positions when mapped to numbered tracker variables.
        m.addAll(lst)

        this.properties?.clear()
        this.properties = m.toMutableList()

        dispatchEvent()
    }

    /** Whether the screen asked for the event to go out at once; the trackers send every event as it comes. */
    var inRealTime = false
        private set

    /** Marks the event real-time or not, for the order screens' chained form. */
    fun setRealTime(realTime: Boolean): AnalyticsEvent = apply { inRealTime = realTime }

    /** Sends the event with the screen's properties plus the basic ones (SDK version, user id): see dispatch. */
    fun addBasicProperties(properties: List<EventProperty?>) = dispatch(properties)

    /** Whether the event goes to the analytics tracker: sendToAnalytics, under the name the PIN screen sets. */
    var trackEnabled: Boolean
        get() = sendToAnalytics
        set(value) {
            sendToAnalytics = value
        }

    /** When set, track sends the event only the first time it is called on this event. */
    var trackOnce = false
    private var tracked = false

    /** Sends the event with these properties: dispatch under the name the SDK's screens use (once only under trackOnce). */
    fun track(properties: List<EventProperty?>) {
        if (trackOnce && tracked) return
        tracked = true
        dispatch(properties)
    }

    fun create(properties: List<EventProperty?>) = dispatch(properties)

    /** The same, under the name the canteen home screen calls. */
    fun addEventProperties(properties: List<EventProperty?>) = dispatch(properties)

    /** Names the event, for the chained form of the canteen screens. */
    @JvmName("withEventName")
    fun setEventName(eventName: String): AnalyticsEvent = apply { this.eventName = eventName }

    /** Sends the event to the analytics tracker (chained form). */
    fun sendToAnalytics(): AnalyticsEvent = apply { sendToAnalytics = true }

    /** Keeps the event from CleverTap (chained form). */
    fun donotSendCleverTap(): AnalyticsEvent = apply { sendToCleverTap = false }

    companion object {
        /** Builds the event (sent to the analytics tracker) and sends it with the block's properties. */
        fun sendAnalyticEvent(name: FwEventName, properties: () -> List<EventProperty?>) =
            Analytics.buildEvent(name).dispatch(properties())

        /** The same, sent to the trackers asked for. */
        fun sendAnalyticEvent(
            name: FwEventName,
            sendToAnalytics: Boolean,
            sendToCleverTap: Boolean,
            properties: () -> List<EventProperty?>
        ) = Analytics.buildEvent(name, sendToAnalytics, sendToCleverTap).dispatch(properties())

        /** An event for the analytics tracker that the block sets up: AnalyticsEvent { it.eventName = ... }. */
        operator fun invoke(init: (AnalyticsEvent) -> Unit): AnalyticsEvent =
            AnalyticsEvent().also {
                it.sendToAnalytics = true
                init(it)
            }

        /** An event of this name for the analytics tracker (see Analytics.buildEvent). */
        fun create(name: FwEventName): AnalyticsEvent = Analytics.buildEvent(name)

        /** [create] under the name the personal-info screen calls. */
        fun build(name: FwEventName): AnalyticsEvent = create(name)

        /** An event of this name for the trackers asked for. */
        fun create(eventName: String, sendToAnalytics: Boolean = true, sendToCleverTap: Boolean = false): AnalyticsEvent =
            AnalyticsEvent().also {
                it.eventName = eventName
                it.sendToAnalytics = sendToAnalytics
                it.sendToCleverTap = sendToCleverTap
            }

        /** An event of this name for the analytics tracker, to be sent through create(properties). */
        fun setEventName(eventName: String): AnalyticsEvent = AnalyticsEvent().also {
            it.eventName = eventName
            it.sendToAnalytics = true
        }
    }
}
