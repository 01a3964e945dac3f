/*
 * Turns a ZAnalyticEvent into a Facebook App Events call. Any of the four fb_* keys present in the
 * event data are copied into a Bundle. Content-view and add-to-cart events are then logged with
 * unit_cost as the value, and every other event is logged as a purchase of grand_total in
 * fb_currency. A coroutine exception handler is also exposed that sends uncaught coroutine
 * failures to the crash logger.
 */
package app.data2

import analytics.ZAnalyticEvent
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.perf.metrics.AddTrace
import com.zomato.commons.logging.ZCrashLogger
import java.math.BigDecimal
import java.util.Currency
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object FacebookEventTracker {

    val exceptionHandler: CoroutineExceptionHandler = CrashLogHandler()

    /**
     * Registered under the CoroutineExceptionHandler key, so adding it to a coroutine context
     * replaces any other handler there.
     */
    private class CrashLogHandler :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ZCrashLogger.logExceptionAsync(exception)
        }
    }

    @AddTrace(name = "fromAndPushFacebookEvent")
    fun logFacebookEvent(facebookLogger: AppEventsLogger, event: ZAnalyticEvent) {
        val params = Bundle()
        // A key is copied only when present; a present key mapped to null puts a null string into
        // the bundle.
        if (event.eventData.containsKey("fb_currency")) {
            params.putString("fb_currency", event.eventData["fb_currency"] as String?)
        }
        if (event.eventData.containsKey("fb_content_type")) {
            params.putString("fb_content_type", event.eventData["fb_content_type"] as String?)
        }
        if (event.eventData.containsKey("fb_content")) {
            params.putString("fb_content", event.eventData["fb_content"] as String?)
        }
        if (event.eventData.containsKey("fb_content_id")) {
            params.putString("fb_content_id", event.eventData["fb_content_id"] as String?)
        }

        if (event.eventName == "fb_mobile_content_view" || event.eventName == "fb_mobile_add_to_cart") {
            // unit_cost must be a non-null Double; a missing value or another numeric type such as
            // Int throws here.
            val unitPrice = event.eventData["unit_cost"] as Double
            val eventName = event.eventName
            facebookLogger.logEvent(eventName, unitPrice, params)
        } else {
            // grand_total must be a BigDecimal or absent, and fb_currency must be a valid ISO 4217
            // code, because Currency.getInstance throws for a null or unknown code.
            val amount = event.eventData["grand_total"] as BigDecimal?
            val currency = Currency.getInstance(event.eventData["fb_currency"] as String?)
            facebookLogger.logPurchase(amount, currency, params)
        }
    }

}
