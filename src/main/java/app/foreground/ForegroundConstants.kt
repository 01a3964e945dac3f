/*
 * Holds the analytics event names for the foreground tracking service, and small helpers that log
 * its VoIP API results and TTL expiry. Each helper fills an AnalyticsEvent builder, with the
 * entity id in firstValue and the details in the slots after it. It then passes the event to
 * JumboFacade.track with an empty second argument.
 */
package app.foreground

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent

class ForegroundConstants {
    companion object {
        /**
         * Shared prefix. The names below expand to, for example, ForegroundServiceVoipApiSuccess
         * and ForegroundServiceTtlExpired.
         */
        const val EVENT_NAME_FOREGROUND_SERVICE = "ForegroundService"

        // success
        const val EVENT_NAME_VOIP_API_SUCCESS = "${EVENT_NAME_FOREGROUND_SERVICE}VoipApiSuccess"

        // failures
        const val EVENT_NAME_VOIP_API_FAILURE = "${EVENT_NAME_FOREGROUND_SERVICE}VoipApiFailure"
        const val EVENT_NAME_TTL_EXPIRED = "${EVENT_NAME_FOREGROUND_SERVICE}TtlExpired"

        fun logVoipApiSuccess(entityId: String, response: String?) {
            val builder = AnalyticsEvent.builder()
            builder.eventName = EVENT_NAME_VOIP_API_SUCCESS
            builder.firstValue = entityId
            builder.secondValue = response
            JumboFacade.track(builder.build(), "")
        }

        /**
         * Slot order is the entity id, the error message, the request headers as one string, then
         * the tab id.
         */
        fun logVoipApiFailure(entityId: String, errorMessage: String, headers: String, tabID: String) {
            val builder = AnalyticsEvent.builder()
            builder.eventName = EVENT_NAME_VOIP_API_FAILURE
            builder.firstValue = entityId
            builder.secondValue = errorMessage
            builder.thirdValue = headers
            builder.fourthValue = tabID
            JumboFacade.track(builder.build(), "")
        }

        fun logTtlExpired(entityId: String, ttl: String) {
            val builder = AnalyticsEvent.builder()
            builder.eventName = EVENT_NAME_TTL_EXPIRED
            builder.firstValue = entityId
            builder.secondValue = ttl
            JumboFacade.track(builder.build(), "")
        }
    }
}
