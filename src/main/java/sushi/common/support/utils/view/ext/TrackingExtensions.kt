package sushi.common.support.utils.view.ext

import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0

/*
 * Extensions that the UI library's snippets import from this package; the view helpers they use
 * with it (getDimensionPixelSize, loadImage, setTextData) are app.ui.util's.
 */

/** Reports a tap of an item to this listener: its tracking data and its CleverTap tracking data. */
fun TrackingListener.trackEvents(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
    r0.b5(this, trackingDataList, cleverTapTrackingDataList)
