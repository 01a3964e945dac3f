/*
 * Turns video player interactions into analytics events sent either to the Jumbo tracker or to
 * CleverTap. Each public track method builds a small map of extra fields, usually the network type
 * and often a rounded playback position, and runs inside executeAsync. It hands that map, with the
 * server-supplied TrackingData list, to sendTrackingData or dispatchPlayer2Tracking. Those pick,
 * for each entry, the event payload that matches the trigger and route it to sendAnalyticsEvent or
 * trackCleverTapEvent, which merge the JSON payloads and post the result. The object holds no
 * fields, and calls wrapped in executeAsync run in separate coroutines with no fixed order of
 * delivery between them.
 */
package com.library.zomato.ordering.watch

import android.content.Context
import android.net.ConnectivityManager
import app.analytics2.AnalyticsEvents
import app.analytics3.JumboFacade
import analytics.CleverTapManager
import app.base.commons.kit.CoreKit
import d.b.b.a.cache.bridge.JsonConverter
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import com.zomato.commons.common.CleverTapEvent
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.uitracking.TrackingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Has no properties, so concurrent coroutines launched by executeAsync can call into it without
 * sharing mutable state here.
 */
object VideoV14EventsTracker : JsonConverter {

    /**
     * Triggers used only by dispatchPlayer2Tracking, which turns each constant into the event-name
     * key written beside it and looks that key up in TrackingData.eventNames.
     */
    enum class Player2TrackingTrigger {
        IMPRESSION, // eventNamesMap:["impression"]

        ERROR, // eventNamesMap:["error"]

        TAP, // eventNamesMap:["tap"]

        TAP2, // eventNamesMap:["tap2"]

        TAP3, // eventNamesMap:["tap3"]

        WARNING, // eventNamesMap:["warning"]

        SHARE, // eventNamesMap:["share"]

        EVENT1, // eventNamesMap:["event1"]

        EVENT2, // eventNamesMap:["event2"]
    }

    /** A snippet's tap, to the analytics tracker. */
    fun trackClick(trackingDataList: List<TrackingData>?) {
        // Sends the tap payload of every entry that has a table name, with no extra fields.
        executeAsync {
            sendTrackingData(trackingDataList, Player1TrackingTrigger.TAP, HashMap(), TrackingDestination.JUMBO)
        }
    }

    /** A snippet's tap, to CleverTap. */
    fun trackCleverTapClick(trackingDataList: List<TrackingData>?) {
        // With the CLEVERTAP destination, entries without a table name are still sent; only a
        // non-empty tap payload is needed.
        executeAsync {
            sendTrackingData(trackingDataList, Player1TrackingTrigger.TAP, HashMap(), TrackingDestination.CLEVERTAP)
        }
    }

    /** A snippet's impression, to the analytics tracker. */
    fun trackImpression(trackingDataList: List<TrackingData>?) {
        executeAsync {
            sendTrackingData(trackingDataList, Player1TrackingTrigger.IMPRESSION, HashMap(), TrackingDestination.JUMBO)
        }
    }

    /**
     * For first-player impressions, var7 carries the page and var8 the network type.
     */
    fun trackPlayer1VideoTileImpression(page: String?, trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var7"] = page
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.IMPRESSION, map, TrackingDestination.JUMBO)
        }
    }

    /**
     * The Jumbo list is sent before the CleverTap list in the same coroutine, so an exception
     * while sending the first stops the second.
     */
    fun trackPlayer1VideoTileTap(page: String?, trackingDataList: List<TrackingData>?,
                                 clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var7"] = page
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.TAP, map, TrackingDestination.JUMBO)
            // The same map is passed here, but trackCleverTapEvent never reads it, so var7 and
            // var8 reach only the Jumbo event.
            sendTrackingData(clevertapDataList, Player1TrackingTrigger.TAP, map, TrackingDestination.CLEVERTAP)
        }
    }

    fun trackPlayer1VideoSeek(fromSeekbarData: ZExoSeekbar.SeekbarData?, toSeekbarData: ZExoSeekbar.SeekbarData?,
                              trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            // Adds 500 before dividing by 1000, which rounds half up: 1499 gives 1999/1000 = 1 and
            // 1500 gives 2. A null seekbar counts as 0 and gives 0.
            map["var5"] = (((fromSeekbarData?.position ?: 0L) + 500) / 1000).toString()
            // Uses the same rounding for the target position, so a seek from 1400 to 62600 is
            // logged as var5 = 1 and var6 = 63.
            map["var6"] = (((toSeekbarData?.position ?: 0L) + 500) / 1000).toString()
            map["var8"] = getNetworkType()
            // A seek is reported under the tap3 payload.
            sendTrackingData(trackingDataList, Player1TrackingTrigger.TAP3, map, TrackingDestination.JUMBO)
        }
    }

    fun trackPlayer1VideoStopped(seekbarData: ZExoSeekbar.SeekbarData?, watchTime: Long,
                                 averageBitRate: Long, trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var5"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            // Unlike var5, watchTime and averageBitRate go in as their raw Long values, with no
            // rounding.
            map["var7"] = watchTime.toString()
            map["var8"] = getNetworkType()
            map["var9"] = averageBitRate.toString()
            // A stop is reported under the event2 payload.
            sendTrackingData(trackingDataList, Player1TrackingTrigger.EVENT2, map, TrackingDestination.JUMBO)
        }
    }

    fun trackPlayer1VideoTotalLag(seekbarData: ZExoSeekbar.SeekbarData?, lagTime: Long,
                                  trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var5"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            // lagTime is sent unchanged; the event1 payload marks the total lag.
            map["var6"] = lagTime.toString()
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.EVENT1, map, TrackingDestination.JUMBO)
        }
    }

    /**
     * A first lag carries no position, only the lag and the network type, under the warning
     * payload.
     */
    fun trackPlayer1VideoFirstLag(lagTime: Long, trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = lagTime.toString()
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.WARNING, map, TrackingDestination.JUMBO)
        }
    }

    fun trackPlayer1VideoShare(seekbarData: ZExoSeekbar.SeekbarData?, platform: String?,
                               trackingDataList: List<TrackingData>?,
                               clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var5"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            // A null platform stays as a null map value.
            map["var6"] = platform
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.SHARE, map, TrackingDestination.JUMBO)
            sendTrackingData(clevertapDataList, Player1TrackingTrigger.SHARE, map, TrackingDestination.CLEVERTAP)
        }
    }

    fun trackPlayer1VideoRewind(seekbarData: ZExoSeekbar.SeekbarData?, trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var5"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            map["var8"] = getNetworkType()
            // A rewind goes out under the double_tap2 payload, while the forward method below uses
            // double_tap.
            sendTrackingData(trackingDataList, Player1TrackingTrigger.DOUBLE_TAP2, map, TrackingDestination.JUMBO)
        }
    }

    fun trackPlayer1VideoForward(seekbarData: ZExoSeekbar.SeekbarData?, trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var5"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.DOUBLE_TAP, map, TrackingDestination.JUMBO)
        }
    }

    fun trackPlayer1VideoFullScreenTap(seekbarData: ZExoSeekbar.SeekbarData?, trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var5"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            map["var8"] = getNetworkType()
            // A full-screen tap maps to the tap6 payload.
            sendTrackingData(trackingDataList, Player1TrackingTrigger.TAP6, map, TrackingDestination.JUMBO)
        }
    }

    /**
     * Same as the video share but without any position field.
     */
    fun trackPlayer1InfoCollectionShare(platform: String?, trackingDataList: List<TrackingData>?,
                                        clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = platform
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.SHARE, map, TrackingDestination.JUMBO)
            sendTrackingData(clevertapDataList, Player1TrackingTrigger.SHARE, map, TrackingDestination.CLEVERTAP)
        }
    }

    fun trackPlayer1InfoPlayButtonTap(trackingDataList: List<TrackingData>?,
                                      clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.TAP, map, TrackingDestination.JUMBO)
            sendTrackingData(clevertapDataList, Player1TrackingTrigger.TAP, map, TrackingDestination.CLEVERTAP)
        }
    }

    /**
     * A browse tap is reported under tap2, and to both destinations.
     */
    fun trackPlayer1BrowseButtonTap(seekbarData: ZExoSeekbar.SeekbarData?, trackingDataList: List<TrackingData>?,
                                    clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var5"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.TAP2, map, TrackingDestination.JUMBO)
            sendTrackingData(clevertapDataList, Player1TrackingTrigger.TAP2, map, TrackingDestination.CLEVERTAP)
        }
    }

    fun trackPlayer1VideoPauseAction(currentDuration: Long, auto: Boolean,
                                     trackingDataList: List<TrackingData>?,
                                     clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            // currentDuration is sent as given, without the half-up rounding that the
            // seekbar-based methods apply.
            map["var5"] = currentDuration.toString()
            map["var6"] = if (auto) "auto" else "manual"
            // The sound state, like the network type, is read when the coroutine runs, not when
            // the method is called, so a toggle right after the call can show up in the event.
            map["var7"] = if (VideoPreferences.isSoundOn()) "unmute" else "mute"
            map["var8"] = getNetworkType()
            // A pause uses tap5, while play below uses tap4.
            sendTrackingData(trackingDataList, Player1TrackingTrigger.TAP5, map, TrackingDestination.JUMBO)
            sendTrackingData(clevertapDataList, Player1TrackingTrigger.TAP5, map, TrackingDestination.CLEVERTAP)
        }
    }

    fun trackPlayer1VideoPlayAction(currentDuration: Long, auto: Boolean,
                                    trackingDataList: List<TrackingData>?,
                                    clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var5"] = currentDuration.toString()
            map["var6"] = if (auto) "auto" else "manual"
            map["var7"] = if (VideoPreferences.isSoundOn()) "unmute" else "mute"
            map["var8"] = getNetworkType()
            sendTrackingData(trackingDataList, Player1TrackingTrigger.TAP4, map, TrackingDestination.JUMBO)
            sendTrackingData(clevertapDataList, Player1TrackingTrigger.TAP4, map, TrackingDestination.CLEVERTAP)
        }
    }

    /**
     * Player-two methods put the network type in var6 rather than var8 and go through
     * dispatchPlayer2Tracking with its own trigger set.
     */
    fun trackPlayer2Impression(trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = getNetworkType()
            dispatchPlayer2Tracking(trackingDataList, Player2TrackingTrigger.IMPRESSION, map, TrackingDestination.JUMBO)
        }
    }

    fun trackPlayer2Error(trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = getNetworkType()
            dispatchPlayer2Tracking(trackingDataList, Player2TrackingTrigger.ERROR, map, TrackingDestination.JUMBO)
        }
    }

    fun trackPlayer2VideoTotalLag(lagTime: Long, trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = getNetworkType()
            // For player two, the lag moves to var7 because var6 holds the network type.
            map["var7"] = lagTime.toString()
            dispatchPlayer2Tracking(trackingDataList, Player2TrackingTrigger.EVENT1, map, TrackingDestination.JUMBO)
        }
    }

    fun trackPlayer2VideoFirstLag(lagTime: Long, resolution: String?,
                                  trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = getNetworkType()
            map["var7"] = lagTime.toString()
            // A null resolution stays as a null map value.
            map["var8"] = resolution
            dispatchPlayer2Tracking(trackingDataList, Player2TrackingTrigger.WARNING, map, TrackingDestination.JUMBO)
        }
    }

    /**
     * A sneak-peek tap is reported under tap2 to both destinations.
     */
    fun trackPlayer2SneakpeekButtonTap(trackingDataList: List<TrackingData>?, clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = getNetworkType()
            dispatchPlayer2Tracking(trackingDataList, Player2TrackingTrigger.TAP2, map, TrackingDestination.JUMBO)
            dispatchPlayer2Tracking(clevertapDataList, Player2TrackingTrigger.TAP2, map, TrackingDestination.CLEVERTAP)
        }
    }

    fun trackPlayer2MuteUnmute(seekbarData: ZExoSeekbar.SeekbarData?, trackingDataList: List<TrackingData>?,
                               clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = getNetworkType()
            // Here the rounded position is var7 and the sound state is var8, the reverse of the
            // player-one pause and play layout.
            map["var7"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            map["var8"] = if (VideoPreferences.isSoundOn()) "unmute" else "mute"
            dispatchPlayer2Tracking(trackingDataList, Player2TrackingTrigger.TAP, map, TrackingDestination.JUMBO)
            dispatchPlayer2Tracking(clevertapDataList, Player2TrackingTrigger.TAP, map, TrackingDestination.CLEVERTAP)
        }
    }

    fun trackPlayer2ShareButtonTap(seekbarData: ZExoSeekbar.SeekbarData?, platform: String?,
                                   trackingDataList: List<TrackingData>?,
                                   clevertapDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = getNetworkType()
            map["var7"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            map["var8"] = platform
            dispatchPlayer2Tracking(trackingDataList, Player2TrackingTrigger.SHARE, map, TrackingDestination.JUMBO)
            dispatchPlayer2Tracking(clevertapDataList, Player2TrackingTrigger.SHARE, map, TrackingDestination.CLEVERTAP)
        }
    }

    fun trackPlayer2PlaylistShareButtonTap(trackingDataList: List<TrackingData>?, platform: String?) {
        executeAsync {
            val map = HashMap<String, String?>()
            // Takes the first entry whose tap3 payload is non-null. If there is none, var2 and
            // var4 are left out of the map.
            val tap3EventTrackingData = trackingDataList?.find { it.eventNames?.getPayload("tap3") != null }

            // copy the playlist ids from the common payload of the first entry with a tap3 event
            val common = tap3EventTrackingData?.let { JsonConverter.parsePayload(it.commonPayload) }
            common?.let { commonPayload ->
                map["var2"] = commonPayload["var2"] as? String ?: ""
                map["var4"] = commonPayload["var4"] as? String ?: ""
            }

            map["var6"] = getNetworkType()
            map["var8"] = platform
            // The dispatch still walks the whole list, so every entry with a table name and a tap3
            // payload gets the var2 and var4 copied from that first entry.
            dispatchPlayer2Tracking(trackingDataList, Player2TrackingTrigger.TAP3, map, TrackingDestination.JUMBO)
        }
    }

    fun trackPlayer2VideoStopped(seekbarData: ZExoSeekbar.SeekbarData?, watchTime: Long,
                                 averageBitRate: Long, trackingDataList: List<TrackingData>?) {
        executeAsync {
            val map = HashMap<String, String?>()
            map["var6"] = getNetworkType()
            map["var7"] = (((seekbarData?.position ?: 0L) + 500) / 1000).toString()
            map["var8"] = watchTime.toString()
            map["var9"] = averageBitRate.toString()
            // A player-two stop uses the event2 payload, with the position in var7 and the watch
            // time in var8.
            dispatchPlayer2Tracking(trackingDataList, Player2TrackingTrigger.EVENT2, map, TrackingDestination.JUMBO)
        }
    }

    /**
     * Unlike the track methods, this does not call executeAsync itself, so a direct call runs on
     * the caller's thread.
     */
    fun dispatchPlayer2Tracking(trackingDataList: List<TrackingData>?,
                                tapPosition: Player2TrackingTrigger, map: Map<String, String?>?,
                                destination: TrackingDestination) {
        // Entries are handled one by one; a skip via return@forEach only moves on to the next
        // entry.
        trackingDataList?.forEach { trackingData ->

            // skip entries without a table name unless the destination is CLEVERTAP
            if ((trackingData.tableName.isNullOrEmpty() && destination != TrackingDestination.CLEVERTAP))
                return@forEach

            // The when is used as an expression over the enum, so adding a trigger constant does
            // not compile until it gets a key here.
            val eventNames = when (tapPosition) {
                Player2TrackingTrigger.TAP -> {
                    trackingData.eventNames?.getPayload("tap")
                }
                Player2TrackingTrigger.TAP2 -> {
                    trackingData.eventNames?.getPayload("tap2")
                }
                Player2TrackingTrigger.TAP3 -> {
                    trackingData.eventNames?.getPayload("tap3")
                }
                Player2TrackingTrigger.IMPRESSION -> {
                    trackingData.eventNames?.getPayload("impression")
                }
                Player2TrackingTrigger.SHARE -> {
                    trackingData.eventNames?.getPayload("share")
                }
                Player2TrackingTrigger.WARNING -> {
                    trackingData.eventNames?.getPayload("warning")
                }
                Player2TrackingTrigger.ERROR -> {
                    trackingData.eventNames?.getPayload("error")
                }
                Player2TrackingTrigger.EVENT1 -> {
                    trackingData.eventNames?.getPayload("event1")
                }
                Player2TrackingTrigger.EVENT2 -> {
                    trackingData.eventNames?.getPayload("event2")
                }
            }

            // A missing or empty payload for this trigger skips the entry silently.
            if (eventNames.isNullOrEmpty()) return@forEach

            when (destination) {
                TrackingDestination.JUMBO -> {
                    // For JUMBO the table name is already known to be non-empty from the check
                    // above, so this let always runs.
                    trackingData.tableName?.let { tableName ->
                        sendAnalyticsEvent(tableName, trackingData.commonPayload ?: "", eventNames, map)
                    }
                }
                TrackingDestination.CLEVERTAP -> {
                    // CleverTap receives only the common and event payloads; the table name and
                    // the extra map are not used.
                    trackCleverTapEvent(trackingData.commonPayload ?: "", eventNames)
                }
            }
        }
    }

    /**
     * The player-one counterpart of dispatchPlayer2Tracking, with the same skip and routing rules
     * but a larger trigger set.
     */
    private fun sendTrackingData(trackingDataList: List<TrackingData>?,
                                 tapPosition: Player1TrackingTrigger,
                                 map: Map<String, String?>?,
                                 destination: TrackingDestination) {
        trackingDataList?.forEach { trackingData ->

            // skip entries without a table name unless the destination is CLEVERTAP
            if ((trackingData.tableName.isNullOrEmpty() && destination != TrackingDestination.CLEVERTAP))
                return@forEach

            // Maps each trigger to its lowercase payload key, for example DOUBLE_TAP to double_tap
            // and TAP6 to tap6.
            val eventNames = when (tapPosition) {
                Player1TrackingTrigger.TAP -> {
                    trackingData.eventNames?.getPayload("tap")
                }
                Player1TrackingTrigger.TAP2 -> {
                    trackingData.eventNames?.getPayload("tap2")
                }
                Player1TrackingTrigger.TAP3 -> {
                    trackingData.eventNames?.getPayload("tap3")
                }
                Player1TrackingTrigger.TAP4 -> {
                    trackingData.eventNames?.getPayload("tap4")
                }
                Player1TrackingTrigger.TAP5 -> {
                    trackingData.eventNames?.getPayload("tap5")
                }
                Player1TrackingTrigger.TAP6 -> {
                    trackingData.eventNames?.getPayload("tap6")
                }
                Player1TrackingTrigger.IMPRESSION -> {
                    trackingData.eventNames?.getPayload("impression")
                }
                Player1TrackingTrigger.SHARE -> {
                    trackingData.eventNames?.getPayload("share")
                }
                Player1TrackingTrigger.DOUBLE_TAP -> {
                    trackingData.eventNames?.getPayload("double_tap")
                }
                Player1TrackingTrigger.DOUBLE_TAP2 -> {
                    trackingData.eventNames?.getPayload("double_tap2")
                }
                Player1TrackingTrigger.WARNING -> {
                    trackingData.eventNames?.getPayload("warning")
                }
                Player1TrackingTrigger.EVENT1 -> {
                    trackingData.eventNames?.getPayload("event1")
                }
                Player1TrackingTrigger.EVENT2 -> {
                    trackingData.eventNames?.getPayload("event2")
                }
            }

            if (eventNames.isNullOrEmpty()) return@forEach

            when (destination) {
                TrackingDestination.JUMBO -> {
                    trackingData.tableName?.let { tableName ->
                        sendAnalyticsEvent(tableName, trackingData.commonPayload ?: "", eventNames, map)
                    }
                }
                TrackingDestination.CLEVERTAP -> {
                    trackCleverTapEvent(trackingData.commonPayload ?: "", eventNames)
                }
            }
        }
    }

    /**
     * Merges the extra map, the common payload and the event payload into one map, in that order,
     * and posts it to Jumbo.
     */
    fun sendAnalyticsEvent(tableName: String, common: String, eventNames: String, map: Map<String, Any?>?) {
        val aggregatedMap = hashMapOf<String, Any>()

        JsonConverter.addMap(aggregatedMap, map)

        // for jevent
        if (tableName == "jevent") {
            // For the jevent table, both payloads are merged as plain JSON and posted as one built
            // event. Every other table uses addTablePayload and is sent under its table name.
            JsonConverter.addJsonPayload(aggregatedMap, common)
            JsonConverter.addJsonPayload(aggregatedMap, eventNames)
            // Copies aggregatedMap into a HashMap typed with nullable values before building the
            // event, and posts it with an empty second argument.
            JumboFacade.postEvent(UIKitDataTrackerProviderImpl.buildJEvent(HashMap<String, Any?>(aggregatedMap)), "")
            return
        }

        JsonConverter.addTablePayload(aggregatedMap, common)
        JsonConverter.addTablePayload(aggregatedMap, eventNames)
        // The table name passed in selects the destination table.
        JumboFacade.sendEventMap(tableName, aggregatedMap)
    }

    // CLEVERTAP PAYLOADS: starts-->

    fun trackClevertapWatchTabSnippetClicked(clevertapDataList: List<TrackingData>?) {
        // Uses the tapPayload property rather than getPayload("tap") and does no table-name check,
        // since CleverTap events need none.
        executeAsync {
            clevertapDataList?.forEach { trackingData ->
                val eventNames = trackingData.eventNames?.tapPayload
                if (eventNames.isNullOrEmpty()) return@forEach
                trackCleverTapEvent(trackingData.commonPayload ?: "", eventNames)
            }
        }
    }

    /**
     * Merges the common and event JSON payloads, then uses the merged ename value as the CleverTap
     * event name.
     */
    fun trackCleverTapEvent(common: String, eventNames: String) {
        val aggregatedMap = hashMapOf<String, Any>()
        JsonConverter.addJsonPayload(aggregatedMap, common)
        JsonConverter.addJsonPayload(aggregatedMap, eventNames)
        // The merged map must hold a String under ename. Otherwise this cast throws, and inside
        // executeAsync the rest of that list's entries are dropped.
        val cleverTapEvent: CleverTapEvent = AnalyticsEvents.createEvent(aggregatedMap["ename"] as String)
        // Removed so the name is not also sent as an event property.
        aggregatedMap.remove("ename")
        cleverTapEvent.addProperties(aggregatedMap)
        CleverTapManager.instance.pushEvent(cleverTapEvent)
    }

    // CLEVERTAP PAYLOADS: ends-->

    // JUMBO PAYLOADS: start-->

    fun trackWatchTabSnippetClicked(trackingDataList: List<TrackingData>?) {
        // Sends only the payloads, with an empty extra map; entries without a table name or tap
        // payload are skipped.
        executeAsync {
            trackingDataList?.forEach { trackingData ->
                val tableName = trackingData.tableName
                if (tableName.isNullOrEmpty()) return@forEach
                val eventNames = trackingData.eventNames?.tapPayload
                if (eventNames.isNullOrEmpty()) return@forEach
                sendAnalyticsEvent(tableName, trackingData.commonPayload ?: "", eventNames, emptyMap())
            }
        }
    }

    /**
     * Same as the click method, but uses the impression payload.
     */
    fun trackWatchTabSnippetImpression(trackingDataList: List<TrackingData>?) {
        executeAsync {
            trackingDataList?.forEach { trackingData ->
                val tableName = trackingData.tableName
                if (tableName.isNullOrEmpty()) return@forEach
                val eventNames = trackingData.eventNames?.impressionPayload
                if (eventNames.isNullOrEmpty()) return@forEach
                sendAnalyticsEvent(tableName, trackingData.commonPayload ?: "", eventNames, emptyMap())
            }
        }
    }

    // JUMBO PAYLOADS: ends-->


    // HELPER METHODS //

    // runs the block on a background coroutine and prints any failure
    fun executeAsync(block: () -> Unit) {
        // GlobalScope ties the work to no lifecycle, and Dispatchers.Default runs it on a shared
        // thread pool, so two calls may be delivered in either order.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                block.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    // to get network type : no_internet, mobile_data, wifi
    private fun getNetworkType(): String {
        // Looks up the connectivity service through the CoreKit context on every call, so the
        // result reflects the moment the coroutine runs.
        val instance = CoreKit.getInstance()
        val cManager = instance.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cManager.activeNetworkInfo
        return when {
            // A null active network gives no_internet and a Wi-Fi network gives wifi. Any other
            // network type falls through to mobile_data.
            activeNetwork == null -> "no_internet"
            activeNetwork.type == ConnectivityManager.TYPE_WIFI -> {
                "wifi"
            }
            else -> "mobile_data"
        }
    }

    /**
     * Sends the tap payload of each entry with a table name, plus the total watch time nested
     * under app_metadata.
     */
    fun trackObdeTorClicked(trackingDataList: List<TrackingData>?, totalWatchTime: Long) {
        executeAsync {
            trackingDataList?.forEach { trackingData ->
                val tableName = trackingData.tableName
                if (tableName.isNullOrEmpty()) return@forEach
                val eventNames = trackingData.eventNames?.tapPayload
                if (eventNames.isNullOrEmpty()) return@forEach
                sendAnalyticsEvent(tableName, trackingData.commonPayload ?: "", eventNames,
                    buildWatchDurationMetadata(totalWatchTime))
            }
        }
    }

    fun trackObdeTorWatch(trackingDataList: List<TrackingData>?,
                                trigger: ObdeTorTrigger,
                                totalWatchTime: Long) {
        executeAsync {
            trackingDataList?.forEach { trackingData ->
                val tableName = trackingData.tableName
                if (tableName.isNullOrEmpty()) return@forEach

                // WATCH is the only branch, mapping to the watch payload; adding a trigger
                // constant requires a branch here.
                val eventNames = when (trigger) {
                    ObdeTorTrigger.WATCH -> {
                        trackingData.eventNames?.getPayload("watch")
                    }
                }

                if (eventNames.isNullOrEmpty()) return@forEach

                // Shares the watch-duration map format with the click method above.
                sendAnalyticsEvent(tableName, trackingData.commonPayload ?: "", eventNames,
                    buildWatchDurationMetadata(totalWatchTime))
            }
        }
    }

    /**
     * Nests the duration as a string, so 4200 becomes {"app_metadata": {"watch_duration_ms":
     * "4200"}}; a new map is built for each entry.
     */
    private fun buildWatchDurationMetadata(watchTime: Long): Map<String, Any> {
        return hashMapOf(
            "app_metadata" to hashMapOf(
                "watch_duration_ms" to watchTime.toString()
            )
        )
    }

}
