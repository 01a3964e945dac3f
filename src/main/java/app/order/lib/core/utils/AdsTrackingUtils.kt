package app.order.lib.core.utils

import app.analytics3.JumboFacade

/** Tracking of promoted (ad) cards: their ad metadata is sent as a "jadtracking" event. */
object AdsTrackingUtils {

    /** Sends the ad's metadata with action "impression"; the caller's map is not changed. */
    @JvmStatic
    fun trackAdImpression(adsMetaData: Map<String, String>) {
        val payload = HashMap(adsMetaData)
        payload["action"] = "impression"
        JumboFacade.postStringMap("jadtracking", payload, "")
    }
}
