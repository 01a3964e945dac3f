package app.common.extensions

import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0

/** Reports a tap's tracking data and its CleverTap tracking data to the listener (see r0.b5). */
fun TrackingListener.trackEvents(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
    r0.b5(this, trackingDataList, cleverTapTrackingDataList)
