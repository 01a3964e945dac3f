/*
 * Extension helpers that merge extra keys into the JSON common payload of each tracking item,
 * changing the items in place. They then report the list through the app's tracking listener.
 */
package app.feed.tracking

import app.callback3.AnalyticsJsonHelper
import d.b.b.a.cache.CacheStore
import com.zomato.ui.lib.uitracking.TrackingData
import d.k.d.j.e.k.r0

fun List<TrackingData>?.addCommonPayload(payload: HashMap<String, Any>) {
    var listToReportTracking: ArrayList<TrackingData>? = null
    // A null receiver leaves the list null, so nothing is reported.
    this?.let {
        listToReportTracking = ArrayList(this.size)
        this.forEach {
            val commonPayloadMap = it.commonPayload
            val commonPayload = AnalyticsJsonHelper.parseJson(commonPayloadMap, HashMap::class.java)
                    as HashMap<String?, Any?>
            // Keys from payload replace any keys of the same name already in the item's payload.
            commonPayload.putAll(payload)
            it.commonPayload = AnalyticsJsonHelper.toJson(commonPayload)
            listToReportTracking?.add(it)
        }
    }
    CacheStore.appCommunicator?.trackingListener?.let { trackingListener ->
        listToReportTracking?.let { r0.b5(trackingListener, it, null, null) }
    }
}

fun List<TrackingData>?.trackShowRestaurant() {
    addCommonPayload(hashMapOf("var1" to "showRestaurant"))
}
