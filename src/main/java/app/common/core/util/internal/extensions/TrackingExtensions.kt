package app.common.core.util.internal.extensions

import android.content.Context
import b3.a0.y
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0

/** Reports a tap's tracking data and its CleverTap tracking data to the listener (see r0.b5). */
fun TrackingListener.execute(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
    r0.b5(this, trackingDataList, cleverTapTrackingDataList)

/** Carries out the click action in the context (deeplink, screen or sheet it names). */
fun ActionItemData?.performAction(context: Context?) = y.l1(context, this)
