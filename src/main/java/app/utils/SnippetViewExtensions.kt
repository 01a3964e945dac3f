package app.utils

import android.content.Context
import android.view.View
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0

/*
 * Helpers that the UI library's image-text snippets (types 4 and 37) import from this package.
 */

/** True for a rating that can be shown: above 0. */
fun Double.isValidRating(): Boolean = this > 0.0

/** Reports a tap's tracking data and its CleverTap tracking data to the listener. */
fun TrackingListener.trackClick(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
    r0.b5(this, trackingDataList, cleverTapTrackingDataList)

/** A rounded rectangle of the colour with the radius (px) and a border, as the view's background. */
fun View.setBackground(color: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) =
    ViewUtils2.setRoundedRectBackground(this, color, cornerRadius, strokeColor, strokeWidth)
