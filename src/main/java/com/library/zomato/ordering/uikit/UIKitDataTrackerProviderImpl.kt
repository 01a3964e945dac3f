/*
 * Sends UI tracking data to analytics. Each TrackingData item yields one payload, picked by event
 * type, which is merged with the item's common payload and then posted to CleverTap or to
 * JumboFacade. The listener callbacks and the button-click helpers all pass through execute.
 * execute does its work on a GlobalScope coroutine on the Default dispatcher, so callers return
 * before anything is sent. For CleverTap items, the "ename" key names the event. Other items go to
 * the table named by tableName, and "jevent" rows are first turned into an AnalyticsEvent by
 * buildJEvent. The object holds no state between calls.
 */
package com.library.zomato.ordering.uikit

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.analytics2.AnalyticsEvents.createEvent
import analytics.CleverTapManager
import app.network.util.NetworkUtils
import kotlinx.coroutines.Dispatchers as o0
import com.zomato.commons.common.CleverTapEvent
import com.zomato.ui.lib.uitracking.TrackingData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import d.b.b.a.cache.bridge.JsonConverter
import d.b.b.a.cache.bridge.TrackingListener

object UIKitDataTrackerProviderImpl: TrackingListener,JsonConverter {

    /**
     * Selects which payload of eventNames execute reads: tapPayload, impressionPayload or
     * servePayload.
     */
    enum class TRACKING_TYPE {
        TAP,IMPRESSION,SERVED
    }

    /** A tapped button: the tap events of its tracking data and of its CleverTap tracking data. */
    fun trackButtonClick(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?, appSideHashMap: Map<String, Any>? = null) {
        execute(trackingDataList, TRACKING_TYPE.TAP, false, appSideHashMap)
        execute(cleverTapTrackingDataList, TRACKING_TYPE.TAP, true, appSideHashMap)
    }

    /** The same tap events, for callers with no extra values. */
    fun trackZuiEvents(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
        trackButtonClick(trackingDataList, cleverTapTrackingDataList)

    /**
     * A null list sends nothing. Each item is handled on its own, so one item with a missing table
     * name or payload does not stop the others. isClevertap chooses the branch, and appSideHashMap
     * is read only on the non-CleverTap branch.
     */
    fun execute(trackingDatatList: List<TrackingData>?, type: TRACKING_TYPE, isClevertap: Boolean = false, appSideHashMap: Map<String,Any>? = null) {
        GlobalScope.launch(o0.Default) {
                trackingDatatList?.forEach { trackingData ->
                    // CleverTap events are sent even when the table name is empty.
                    val tableName= trackingData.tableName?.takeIf{it.isNotEmpty() || isClevertap}
                    tableName?.let {
                        // The when covers all three enum values, so servePayload is a payload of
                        // whichever type was asked for, not always the served one.
                        val servePayload = when (type) {
                            TRACKING_TYPE.TAP -> {
                                trackingData.eventNames?.tapPayload
                            }
                            TRACKING_TYPE.IMPRESSION -> {
                                trackingData.eventNames?.impressionPayload
                            }
                            TRACKING_TYPE.SERVED -> {
                                trackingData.eventNames?.servePayload
                            }
                        }
                        // Items whose chosen payload is null or empty are skipped entirely, even
                        // when they have a common payload.
                        if (!servePayload.isNullOrEmpty()) {
                            if (isClevertap) {
                                val mergeMap = trackingData.commonPayload.orEmpty()
                                val payloadTobeParsed: HashMap<String, Any?> = hashMapOf()
                                // The common payload is merged first and the type-specific payload
                                // second, into a new map, so the item's own maps are not written
                                // to here.
                                JsonConverter.mergeJson(payloadTobeParsed,mergeMap)
                                JsonConverter.mergeJson(payloadTobeParsed,servePayload)

                                (payloadTobeParsed["ename"] as? String)?.let {
                                    lateinit var event: CleverTapEvent
                                    event = createEvent(
                                        it
                                    )
                                    // "ename" has already been used as the event name, so it is
                                    // removed and not sent again as a property.
                                    payloadTobeParsed.remove("ename")
                                    event.addProperties(payloadTobeParsed)
                                    CleverTapManager.pushEvent(event)
                                }

                            } else {
                                val mergeMap = trackingData.commonPayload.orEmpty()
                                val payloadTobeParsed: HashMap<String, Any?> = hashMapOf()
                                JsonConverter.mergeJson(payloadTobeParsed,mergeMap)

                                JsonConverter.mergeJson(payloadTobeParsed,servePayload)
                                // The extra values passed by the caller are merged last, after the
                                // common and type-specific payloads.
                                JsonConverter.mergeJson(payloadTobeParsed,appSideHashMap)

                                // The comparison is exact and case-sensitive. Only the table name
                                // "jevent" takes the AnalyticsEvent path, and every other name is
                                // posted as a raw map.
                                if (tableName.equals("jevent")) {
                                    JumboFacade.postEvent(buildJEvent(payloadTobeParsed), "")
                                } else {
                                    JumboFacade.postJsonMap(tableName, payloadTobeParsed)
                                }
                            }

                        }
                    }

                }
        }
    }

    override fun onTrackingStart(impression: List<TrackingData>?) {
        // Impression lists use impressionPayload and are never sent to CleverTap.
        execute(impression, TRACKING_TYPE.IMPRESSION)
    }

    override fun onTrackingEnd(served: List<TrackingData>?) {
        // Served lists use servePayload and, as with impressions, go only to the non-CleverTap
        // branch.
        execute(served, TRACKING_TYPE.SERVED)
    }

    override fun onTrackingUpdate(
        taps: List<TrackingData>?,
        cleverTap: List<TrackingData>?,
        addtionPayload: Map<String, Any>?
    ) {
        // The additional payload is attached only to the tap events. The CleverTap taps below get
        // none.
        execute(taps, TRACKING_TYPE.TAP,appSideHashMap =addtionPayload)
        // A null CleverTap list skips the call; execute would ignore a null list anyway.
        cleverTap?.let {
            execute(it, TRACKING_TYPE.TAP,isClevertap = true)
        }
    }

    /**
     * Tracking counts as enabled exactly when the network is reported available.
     */
    override fun isEnabled(): Boolean? {
        return NetworkUtils.isNetworkAvailable()
    }

    /**
     * Copies known keys from the merged payload into an AnalyticsEvent. Values var1 to var6 go
     * through named setters and var7 to var20 through putVariable with their index. Absent keys
     * are left unset, and every value is stored as its toString. For example,
     * {"ename":"open","var2":5,"var12":true} gives event name "open", variable2 "5" and variable
     * 12 "true". Keys beyond var20 are not copied.
     */
    fun buildJEvent(hashMap: HashMap<String, Any?>): AnalyticsEvent {
        val b = AnalyticsEvent.newBuilder()
        // A missing "ename" leaves the event name null.
        b.eventName = hashMap["ename"]?.toString()
        hashMap["var1"]?.let { b.variable1 = it.toString() }
        hashMap["var2"]?.let { b.variable2 = it.toString() }
        hashMap["var3"]?.let { b.variable3 = it.toString() }
        hashMap["var4"]?.let { b.variable4 = it.toString() }
        hashMap["var5"]?.let { b.variable5 = it.toString() }
        hashMap["var6"]?.let { b.variable6 = it.toString() }
        hashMap["var7"]?.let { b.putVariable(7, it.toString()) }
        hashMap["var8"]?.let { b.putVariable(8, it.toString()) }
        hashMap["var9"]?.let { b.putVariable(9, it.toString()) }
        hashMap["var10"]?.let { b.putVariable(10, it.toString()) }
        hashMap["var11"]?.let { b.putVariable(11, it.toString()) }
        hashMap["var12"]?.let { b.putVariable(12, it.toString()) }
        hashMap["var13"]?.let { b.putVariable(13, it.toString()) }
        hashMap["var14"]?.let { b.putVariable(14, it.toString()) }
        hashMap["var15"]?.let { b.putVariable(15, it.toString()) }
        hashMap["var16"]?.let { b.putVariable(16, it.toString()) }
        hashMap["var17"]?.let { b.putVariable(17, it.toString()) }
        hashMap["var18"]?.let { b.putVariable(18, it.toString()) }
        hashMap["var19"]?.let { b.putVariable(19, it.toString()) }
        hashMap["var20"]?.let { b.putVariable(20, it.toString()) }
        return b.build()
    }
}
