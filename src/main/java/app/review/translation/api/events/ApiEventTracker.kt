package app.review.translation.api.events

import app.upload.UploadManager
import com.zomato.commons.logging.ZCrashLogger

/**
 * Records the booking API calls and their answers as crash-log breadcrumbs (API number, user,
 * payload label, outcome; not the request's personal fields), so a crash report shows which calls
 * ran before it. An answer is also handed to the upload listeners (UploadManager.dispatchEvent, whose
 * arguments are the event's fields in order): the open restaurant page reloads on its booking (9001/9002)
 * or cancellation (9004).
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
        UploadManager.dispatchEvent(event.api, event.tenantId, event.statusCode, event.response, event.errorCode,
            event.isSuccess, event.payloadString)
    }

    companion object {
        @JvmField
        val tracker = ApiEventTracker()
    }
}
