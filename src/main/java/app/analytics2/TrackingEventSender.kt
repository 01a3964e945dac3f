package app.analytics2

import app.analytics3.JumboFacade
import app.tracking.TrackingSource
import analytics.CleverTapManager
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import d.b.b.a.cache.bridge.JsonConverter

object TrackingEventSender {
    /**
     * Sends each tracking entry whose event name yields a non-blank payload for the trigger;
     * others are skipped.
     */
    fun sendTrackingEvents(
        trackingDataProvider: TrackingSource,
        trigger: String,
        additionalParams: Map<String, String> = mapOf()
    ) {
        val tablePayloadTrackingDataList = trackingDataProvider.trackingDataList
        if (tablePayloadTrackingDataList != null) {
            for (data in tablePayloadTrackingDataList) {
                var eventMap: HashMap<String, Any?>? = HashMap()
                val eventPayload = data.eventNames?.getPayload(trigger)
                if (eventPayload == null || eventPayload.isBlank()) {
                    eventMap = null
                } else {
                    // Common payload goes first so event payload and extra params can overwrite
                    // its keys.
                    JsonConverter.mergeJson(eventMap, data.commonPayload)
                    JsonConverter.mergeJson(eventMap, eventPayload)
                    JsonConverter.mergeJson(eventMap, additionalParams)
                }
                if (eventMap == null) {
                    continue
                }

                // Entries without a table name are dropped even when their payload is built.
                if (data.tableName.isNullOrBlank()) {
                    continue
                }
                // The table name "jevent" goes through the JEvent builder; any other name is sent
                // as a raw event map.
                if (data.tableName == "jevent") {
                    JumboFacade.postEvent(
                        UIKitDataTrackerProviderImpl.buildJEvent(
                            eventMap
                        ),
                        ""
                    )
                } else {
                    JumboFacade.postJsonMap(data.tableName, eventMap)
                }
            }
        }

        val cleverTapTrackingDataList = trackingDataProvider.cleverTapTrackingDataList
        if (cleverTapTrackingDataList != null) {
            for (data in cleverTapTrackingDataList) {
                // CleverTap events get no additional parameters; this map is always empty.
                val propertiesMap: Map<String, String> = mapOf()
                var eventMap: HashMap<String, Any?>? = HashMap()
                val eventPayload = data.eventNames?.getPayload(trigger)
                if (eventPayload.isNullOrBlank()) {
                    eventMap = null
                } else {
                    JsonConverter.mergeJson(eventMap, data.commonPayload)
                    JsonConverter.mergeJson(eventMap, eventPayload)
                    JsonConverter.mergeJson(eventMap, propertiesMap)
                }
                if (eventMap == null) {
                    continue
                }
                // Entries without a string "ename" are not pushed.
                val eventName: String? = eventMap["ename"] as? String
                eventName?.let {
                    val cleverTapEvent = AnalyticsEvents.createEvent(it)
                    // ename is the event name, so it is taken out of the properties.
                    eventMap.remove("ename")
                    cleverTapEvent.addProperties(eventMap)
                    CleverTapManager.instance.pushEvent(cleverTapEvent)
                }
            }
        }
    }
}
