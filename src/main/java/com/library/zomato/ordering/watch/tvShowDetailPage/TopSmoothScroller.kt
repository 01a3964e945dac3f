/*
 * A LinearSmoothScroller that ends a vertical scroll with the target item's top edge level with
 * the top of the list.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.LinearSmoothScroller as u

class TopSmoothScroller(val view: RecyclerView, context: Context?) : u(context) {

    // Snap preference for the scroll target
    override fun getVerticalSnapPreference(): Int = u.SNAP_TO_START
}
