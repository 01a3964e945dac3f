package com.application.zomato.red.planpage.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.android.helpers.LinearLayoutManager

/**
 * Vertical layout manager that keeps children brought into view (such as focused edit texts)
 * clear of the given top and bottom offsets.
 */
class EdittextSupportLinearLayoutManager(context: Context, @JvmField val topOffset: Int, @JvmField val bottomOffset: Int): LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        val out = IntArray(2)
        val parentLeft: Int = paddingStart
        // The top edge is pushed down by topOffset, so a child counts as hidden while it sits
        // under that band.
        val parentTop: Int = paddingTop + topOffset
        val parentRight: Int = width - paddingEnd
        // Unlike the top, bottomPadding is not added; only bottomOffset trims the bottom edge.
        val parentBottom: Int = height - bottomOffset

        val childLeft: Int = child.left + rect.left - child.scrollX
        val childTop: Int = child.top + rect.top - child.scrollY
        val childRight: Int = childLeft + rect.width()
        val childBottom: Int = childTop + rect.height()

        // Negative when the child sticks out past the start, otherwise zero; the right and bottom
        // versions are positive or zero.
        val offScreenLeft: Int = Math.min(childLeft - parentLeft, 0)
        val offScreenTop: Int = Math.min(childTop - parentTop, 0)
        val offScreenRight: Int = Math.max(childRight - parentRight, 0)
        val offScreenBottom: Int = Math.max(childBottom - parentBottom, 0)

        // Favor the "start" layout direction over the end when bringing one side or the other
        // of a large rect into view. If we decide to bring in end because start is already
        // visible, limit the scroll such that start won't go out of bounds.
        val dx: Int = if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            if (offScreenRight != 0) offScreenRight else Math.max(offScreenLeft, childRight - parentRight)
        } else {
            // Example: childLeft - parentLeft = 30 and offScreenRight = 50 gives dx = 30, so the
            // left edge lands on parentLeft instead of being pushed past it.
            if (offScreenLeft != 0) offScreenLeft else Math.min(childLeft - parentLeft, offScreenRight)
        }

        // Favor bringing the top into view over the bottom. If top is already visible and
        // we should scroll to make bottom visible, make sure top does not go out of bounds.
        val dy: Int = if (offScreenTop != 0) offScreenTop else Math.min(childTop - parentTop, offScreenBottom)
        out[0] = dx
        out[1] = dy
        val dx1 = out[0]
        val dy1 = out[1]
        if (focusedChildVisible) {
            val focusedChild = parent.focusedChild
            // The focused child must still overlap the visible area once the scroll is applied
            val visibleAfterScrolling = if (focusedChild != null) {
                val visibleLeft = paddingStart
                // This top omits paddingTop while parentTop above includes it, so the two checks
                // can use different bands.
                val visibleTop = topOffset
                val visibleRight = width - paddingEnd
                val visibleBottom = height - bottomOffset
                val bounds = Rect()
                getDecoratedBoundsWithMargins(focusedChild, bounds)
                // Bounds are shifted by the pending scroll; a strict overlap on both axes is
                // required, so touching an edge counts as not visible.
                bounds.left - dx1 < visibleRight && bounds.right - dx1 > visibleLeft &&
                    bounds.top - dy1 < visibleBottom && bounds.bottom - dy1 > visibleTop
            } else {
                false
            }


            if (!visibleAfterScrolling) {
                // Returning false tells the caller nothing was scrolled.
                return false
            }
        }
        if (dx1 != 0 || dy1 != 0) {
            if (immediate) {
                // immediate jumps at once; otherwise the scroll is animated.
                parent.scrollBy(dx1, dy1)
            } else {
                parent.smoothScrollBy(dx1, dy1)
            }
            return true
        }
        return false
    }
}
