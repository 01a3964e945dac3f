/*
 * Sends a built AnalyticsEvent to CleverTap, the analytics tracker, both or neither, according to
 * its two flags, always under a "faw_"-prefixed name. CleverTap receives each property by name.
 * The analytics tracker receives values only by list position, the first six in variable1 to
 * variable6 and the rest from variable7 onward. EventDispatcher forwards to the extension for
 * callers that use an object.
 */
package analytics.events

import analytics.CleverTapManager
import app.analytics.event.AnalyticsEvent as AnalyticsTracker
import com.zomato.commons.common.CleverTapEvent
import d.k.d.j.e.k.r0

fun AnalyticsEvent.prefixedEventName(): String {
    // For example, "view_cart" becomes "faw_view_cart", while "faw_view_cart" stays unchanged, so
    // the prefix is never doubled.
    return if (!eventName.startsWith("faw_")) "faw_" + eventName else eventName
}

fun AnalyticsEvent.dispatchEvent() {

    if (sendToCleverTap) {
        CleverTapEvent(prefixedEventName(), 0.0, 0.0, 0).apply {
            this@dispatchEvent.properties?.forEach {
                // A null entry passes a null name and a null value.
                addProperty(it?.propertyName, it?.value)
            }
        }.also {
            CleverTapManager.pushEvent(it)
        }
    }

    // Checked independently of the CleverTap flag, so an event with both flags set goes to both.
    if (sendToAnalytics) {
        AnalyticsTracker.newBuilder().also { builder ->

            builder.eventName = prefixedEventName()

            // Values are sent as toString text; a null value stays null.
            builder.variable1 = r0.H1(properties, 0)?.value?.toString()
            builder.variable2 = r0.H1(properties, 1)?.value?.toString()
            builder.variable3 = r0.H1(properties, 2)?.value?.toString()
            builder.variable4 = r0.H1(properties, 3)?.value?.toString()
            builder.variable5 = r0.H1(properties, 4)?.value?.toString()
            builder.variable6 = r0.H1(properties, 5)?.value?.toString()

            // properties beyond the sixth go to variable 7 onwards
            if ((properties?.size ?: 0) > 6) {
                // With 8 properties, subList(6, 8) gives indices 0 and 1, which put positions 6
                // and 7 into variables 7 and 8.
                properties?.let { it.subList(6, it.size) }?.forEachIndexed { index, _ ->
                    builder.putVariable(index + 7, r0.H1(properties, index + 6)?.value?.toString())
                }
            }
        }.send()
    }

}

/** Sends events (see AnalyticsEvent.dispatchEvent), as the screens that call it by this name reach it. */
object EventDispatcher {
    fun dispatchEvent(event: AnalyticsEvent) = event.dispatchEvent()
}
