/*
 * Builds and sends analytics events for ticket purchases and cart additions. Both tracking methods
 * fill the event's data map with the weekday name and a URL-encoded device description. They add
 * either purchase fields copied from a map or cart item and city fields, then send the event
 * through the AnalyticsManager singleton. Any throwable while filling the map is logged to the
 * crash logger, and the event is then not sent.
 */
package app.galvotro.schedule.analytics

import android.os.Build
import com.application.zomato.galvotro.v2.data.GalvotroCartItemData
import com.library.zomato.ordering.home.data.GalvotroCartActionData
import com.zomato.commons.logging.ZCrashLogger
import analytics.AnalyticsManager
import analytics.ZAnalyticEvent
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

object ScheduleAnalytics {
    @JvmStatic
    fun trackPurchase(event: ZAnalyticEvent, purchaseData: Map<String, Any?>) {
        try {
            // Full weekday name in English, e.g. "Monday", taken from the current time in the
            // default time zone.
            val dayOfTheWeek = SimpleDateFormat("EEEE", Locale.US).format(Date())
            val deviceModel = try {
                // Each part is URL-encoded on its own and joined with plain spaces, e.g.
                // manufacturer "Acme Co", brand "acme" and model "X 1" give "Acme+Co acme X+1".
                URLEncoder.encode(Build.MANUFACTURER, StandardCharsets.UTF_8.name()) +
                    " " +
                    URLEncoder.encode(Build.BRAND, StandardCharsets.UTF_8.name()) +
                    " " +
                    URLEncoder.encode(Build.MODEL, StandardCharsets.UTF_8.name())
            } catch (e: UnsupportedEncodingException) {
                // UTF-8 is a standard charset, but if encoding fails the device model falls back
                // to an empty string.
                e.printStackTrace()
                ""
            }
            event.eventData["DayofWeek"] = dayOfTheWeek
            event.eventData["DeviceModel"] = deviceModel
            // Purchase fields are written after the device fields; keys missing from the map get
            // null values.
            addPurchaseParams(event, purchaseData)
        } catch (e: Throwable) {
            ZCrashLogger.logExceptionAsync(e)
            return
        }
        // Reached only when building the event data did not throw.
        AnalyticsManager.getInstance()
            .trackEvent(event)
    }

    @JvmStatic
    fun addPurchaseParams(event: ZAnalyticEvent, eventMap: Map<String, Any?>) {
        // Copies a fixed set of keys and writes every one, so keys missing from the map are set to
        // null on the event.
        event.eventData["af_content"] = eventMap["af_content"]
        event.eventData["af_content_id"] = eventMap["af_content_id"]
        event.eventData["af_content_type"] = eventMap["af_content_type"]
        event.eventData["af_currency"] = eventMap["af_currency"]
        event.eventData["af_order_id"] = eventMap["af_order_id"]
        event.eventData["af_price"] = eventMap["af_price"]
        event.eventData["af_quantity"] = eventMap["af_quantity"]
        event.eventData["af_revenue"] = eventMap["af_revenue"]
        event.eventData["PaymentMode"] = eventMap["PaymentMode"]
        event.eventData["GalvotroCityID"] = eventMap["GalvotroCityID"]
        event.eventData["GalvotroCity"] = eventMap["GalvotroCity"]
    }

    @JvmStatic
    fun trackCartAdded(
        event: ZAnalyticEvent,
        cartTicketData: GalvotroCartItemData,
        cartActionData: GalvotroCartActionData
    ) {
        try {
            event.eventData["af_content"] = cartTicketData.cartItem.name
            event.eventData["af_content_id"] = cartTicketData.cartItem.id
            // Each cart addition is counted as one ticket, whatever the item.
            event.eventData["af_content_type"] = "Ticket"
            event.eventData["af_price"] = cartTicketData.cartItem.price
            event.eventData["af_quantity"] = 1
            event.eventData["af_currency"] = cartTicketData.cartItem.currency
            event.eventData["GalvotroCityID"] = cartActionData.cityId
            event.eventData["GalvotroCity"] = cartActionData.cityName
            val dayOfTheWeek = SimpleDateFormat("EEEE", Locale.US).format(Date())
            event.eventData["DayofWeek"] = dayOfTheWeek
            val deviceModel = try {
                URLEncoder.encode(Build.MANUFACTURER, StandardCharsets.UTF_8.name()) +
                    " " +
                    URLEncoder.encode(Build.BRAND, StandardCharsets.UTF_8.name()) +
                    " " +
                    URLEncoder.encode(Build.MODEL, StandardCharsets.UTF_8.name())
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
            event.eventData["DeviceModel"] = deviceModel
        } catch (e: Throwable) {
            ZCrashLogger.logExceptionAsync(e)
            return
        }
        AnalyticsManager.getInstance()
            .trackEvent(event)
    }
}
