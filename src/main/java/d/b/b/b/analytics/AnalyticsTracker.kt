/*
 * Builds and sends analytics events for the video screens. Each send method turns its arguments
 * into an event name and ordered string slots, then hands them to sendEvent, which fills the
 * AnalyticsEvent builder and sends it. Page types 1, 2 and 3 mean homepage, editorial and
 * restaurant. In the play and pause methods the page type picks the event name; elsewhere
 * pageTypeName turns it into a slot value. Being an object, it keeps no state between calls.
 */
package d.b.b.b.analytics

import app.base.commons.kit.CoreKit
import app.network.util.NetworkUtils
import app.analytics.event.AnalyticsEvent

object AnalyticsTracker {
    /** The tracker itself, as the video screens reach it (AnalyticsTracker.instance). */
    val instance: AnalyticsTracker
        get() = this

    /** A video event with the slots its callers name: origin, source, card id and page type. */
    fun trackWithDefaults(
        eventName: String?,
        origin: String? = "",
        source: String? = "",
        cardID: String? = "",
        pageType: String? = ""
    ) = sendEvent(eventName, origin, source, cardID, pageType)

    /**
     * Slot order is id, url, screen mode, page-type name, sound label, position; for example
     * sendSound(7, u, 3, true, false, 1200) sends 7, u, fullscreen, restaurant, mute, 1200.
     */
    fun sendSound(id: Int, mediaUrl: String, pageType: Int, isFullscreen: Boolean, sound: Boolean, currentPosition: Long) {
        sendEvent("sneak_peek_video_sound", id.toString(), mediaUrl, if (isFullscreen) "fullscreen" else "normal", pageTypeName(pageType), if (sound) "unmute" else "mute", currentPosition.toString())
    }

    /**
     * The flag only chooses between the "restaurant" and "homepage" labels, and the time is
     * stringified exactly as given, with no unit conversion.
     */
    fun sendDetailPageAway(id: Int, time: Long, restaurant: Boolean) {
        sendEvent("sneak_peak_detail_page_away", id.toString(), time.toString(), if (restaurant) "restaurant" else "homepage")
    }

    /**
     * The network type name is read at call time from the application context held by CoreKit, so
     * it describes the connection when the error is reported.
     */
    fun sendVideoError(resId: Int, url: String, pageType: Int) {
        sendEvent("senak_peek_video_error", resId.toString(), url,
            pageTypeName(pageType),
            NetworkUtils.getNetworkTypeName(CoreKit.getInstance().applicationContext))
    }

    /**
     * Here the network name comes before the page-type name, the reverse of sendVideoError; url
     * and reason may be null and go into the builder as they are.
     */
    fun sendVideoLag(resId: Int, url: String?, position: Long, reason: String?, pageType: Int) {
        sendEvent("sneak_peak_video_lag", resId.toString(), url, position.toString(), reason, NetworkUtils.getNetworkTypeName(CoreKit.getInstance().applicationContext),
            pageTypeName(pageType))
    }

    /**
     * The page type selects the event name instead of filling a slot; for example pageType 2 gives
     * sneak_peek_video_editorial_manual_play with resId, url, position, sound label, screen mode
     * and totalDuration.
     */
    fun sendVideoManualPlay(pageType: Int, resId: Int, url: String, position: Long, sound: Boolean, totalDuration: String, isFullscreen: Boolean) {
        sendEvent(when(pageType) {
            1 -> "sneak_peek_video_homepage_manual_play"
            2 -> "sneak_peek_video_editorial_manual_play"
            3 -> "sneak_peek_video_restaurant_manual_play"
            else -> ""
        }, resId.toString(), url, position.toString(), if (sound) "mute" else "unmute", if (isFullscreen) "fullscreen" else "normal", totalDuration)
    }

    fun sendVideoManualPause(pageType: Int, resId: Int, url: String, position: Long, sound: Boolean, totalDuration: String, isFullscreen: Boolean) {
        sendEvent(when(pageType) {
            1 -> "sneak_peek_video_homepage_manual_pause"
            2 -> "sneak_peek_video_editorial_manual_pause"
            3 -> "sneak_peek_video_restaurant_manual_pause"
            else -> ""
        }, resId.toString(), url, position.toString(), if (sound) "mute" else "unmute", if (isFullscreen) "fullscreen" else "normal", totalDuration)
    }

    /**
     * Same shape as the manual methods but with no screen-mode slot, so totalDuration moves up
     * into variable5 and variable6 keeps its default.
     */
    fun sendVideoAutoPlay(pageType: Int, resId: Int, url: String, position: Long, sound: Boolean, totalDuration: String) {
        sendEvent(when(pageType) {
            1 -> "sneak_peek_video_homepage_auto_play"
            2 -> "sneak_peek_video_editorial_auto_play"
            3 -> "sneak_peek_video_restaurant_auto_play"
            else -> ""
        }, resId.toString(), url, position.toString(), if (sound) "mute" else "unmute", totalDuration)
    }

    fun sendVideoAutoPause(pageType: Int, resId: Int, url: String, position: Long, sound: Boolean, totalDuration: String) {
        sendEvent(when(pageType) {
            1 -> "sneak_peek_video_homepage_auto_pause"
            2 -> "sneak_peek_video_editorial_auto_pause"
            3 -> "sneak_peek_video_restaurant_auto_pause"
            else -> ""
        }, resId.toString(), url, position.toString(), if (sound) "mute" else "unmute", totalDuration)
    }

    fun sendScreenMode(id: Int, url: String?, pageType: Int, isFullscreen: Boolean) {
        sendEvent("sneak_peek_video_screen_mode", id.toString(), url, pageTypeName(pageType), if (isFullscreen) "fullscreen" else "normal")
    }

    fun sendViewClick(resId: Int, url: String, pageType: Int) {
        sendEvent("sneak_peek_view_click", resId.toString(), url, pageTypeName(pageType))
    }

    fun sendShare(resId: Int, resTitle:  String?, pageType: Int) {
        sendEvent("sneak_peek_share", resId.toString(), resTitle, pageTypeName(pageType))
    }

    /**
     * Takes Int?, so null gives "other", as does any value outside 1 to 3.
     */
    fun pageTypeName(contextId: Int?): String {
        return when (contextId) {
            1  -> "homepage"
            2 -> "editorial"
            3 -> "restaurant"
            else -> "other"
        }
    }

    /**
     * Every send path ends here. The parameters are positional slots, not typed fields: contextId
     * goes to variable1 and extra1 to extra5 go to variable2 to variable6. A slot a caller leaves
     * out keeps the parameter default; for example sendViewClick(5, u, 1) fills only "5", u and
     * "homepage".
     */
    fun sendEvent(
        eventName: String?,
        contextId: String? = "",
        extra1: String? = "",
        extra2: String? = "",
        extra3: String? = "",
        extra4: String? = "",
        extra5: String? = ""
    ) {

        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = eventName
        builder.variable1 = contextId
        builder.variable2 = extra1
        builder.variable3 = extra2
        builder.variable4 = extra3
        builder.variable5 = extra4
        builder.variable6 = extra5
        // The builder sends itself here, whereas MqttEventLogger builds the event and posts it
        // through JumboFacade.
        builder.send()
    }
}
