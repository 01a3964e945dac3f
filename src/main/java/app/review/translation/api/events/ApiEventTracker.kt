package app.review.translation.api.events

import com.zomato.commons.logging.ZCrashLogger

/**
 * Records the booking API calls and their answers as crash-log breadcrumbs (API number, user,
 * payload label, outcome; not the request's personal fields), so a crash report shows which calls
 * ran before it.
 */
class ApiEventTracker {

    fun trackRequest(event: ApiRequestEvent<*>) {
        ZCrashLogger.log("api request " + event.api + " tenant " + event.tenantId + " " + event.payloadString.orEmpty())
    }

    fun trackResponse(event: ApiResponseEvent<*>) {
        ZCrashLogger.log(
            "api response " + event.api + " tenant " + event.tenantId + " success " + event.isSuccess +
                " status " + event.statusCode + " error " + event.errorCode + " " + event.payloadString.orEmpty()
        )
    }

    companion object {
        @JvmField
        val tracker = ApiEventTracker()
    }
}
