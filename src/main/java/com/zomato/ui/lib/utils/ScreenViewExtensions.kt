package com.zomato.ui.lib.utils

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0

/*
 * Helpers that screens (menu customisation sheet, home list, plan page) import from the UI lib's
 * utils package.
 */

/** Shows the text data in the view (hidden when it has no text). */
fun TextView.setZTextData(data: ZTextData?) = ViewUtils2.setTextData(this, data)

/** Makes the view a sheet's close button: the cross icon in the theme's default icon colour. */
fun TextView.setupCrossButton() = ViewUtils2.applyCloseButtonStyle(this)

/** Colour of a theme attribute (e.g. android.R.attr.windowBackground) in this context's theme. */
fun Context.getThemeColor(attr: Int): Int = r0.V0(this, attr)

/** Scrolls the list to [position] unless the first visible item is that one already. */
fun RecyclerView.scrollToTopIfNot(position: Int) {
    val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
    if (first != position) scrollToPosition(position)
}

/** Reports a tap's tracking data and its CleverTap tracking data to the listener. */
fun TrackingListener.trackZuiEvents(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
    r0.b5(this, trackingDataList, cleverTapTrackingDataList)
