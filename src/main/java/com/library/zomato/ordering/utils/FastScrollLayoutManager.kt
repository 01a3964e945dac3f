/*
 * A LinearLayoutManager whose smooth scrolls run at a fixed 15 ms per inch of travel. Each
 * smoothScrollToPosition call builds a new LinearSmoothScroller. That scroller asks this manager
 * which way to move, so orientation and reverseLayout are respected, and it converts the inch
 * speed to a per-pixel speed using the screen density.
 */
package com.library.zomato.ordering.utils

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class FastScrollLayoutManager(val context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State, position: Int) {
        val linearSmoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(context) {
                    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                        // Direction comes from the outer manager, which knows the layout
                        // orientation and whether it is reversed.
                        return this@FastScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
                    }

                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // The speed is per pixel and scales with density. For example, at 420 dpi
                        // each pixel takes 15 / 420 ≈ 0.036 ms, so a 1000 px scroll takes about 36
                        // ms.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                    }
                }
        // The target must be set before the scroll starts, because the scroller looks for this
        // position while it runs.
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    companion object {
        // time taken to scroll one inch; lower scrolls faster
        private const val MILLISECONDS_PER_INCH = 15f
    }
}
