/*
 * Plugs a StickyHeadContainer and a list of sticky view types into the imported sticky-header
 * finder, overriding only how the last fitting child is picked. findLastFittingChild walks
 * laid-out positions from startIndex and returns the last one kept before a view that extends far
 * enough below topOffsetInPixels.
 */
package app.menucart.adapter

import androidx.recyclerview.widget.RecyclerView

import d.b.b.b.recycler.StickyHeadFinder as StickyHeadDecoration

import com.zomato.ui.android.sticky.StickyHeadContainer

import java.lang.reflect.Type

class StickyHeadFinder
    (container: StickyHeadContainer, stickyViewList: List<Type>) :
    StickyHeadDecoration(container, stickyViewList, false) {
    override fun findLastFittingChild(
        layoutManager: RecyclerView.LayoutManager,
        startIndex: Int,
        topOffsetInPixels: Int
    ): Int {
        // Loops over at most as many adapter positions as there are children, from startIndex.
        val visibleChildCount = layoutManager.childCount
        var index = startIndex
        var stickyHeaderIndex = index
        while (index < startIndex + visibleChildCount) {
            val imageView = layoutManager.findViewByPosition(index)
            if (imageView != null) {
                // Views ending at or above the offset are always kept. With offset 100, a view
                // with bottom 130 and height 100 has 0.3 below, so it is kept; one with bottom 150
                // (0.5) returns the previous index. If the first view fails the test, startIndex
                // itself is returned.
                if (imageView.bottom > topOffsetInPixels) {
                    val visibleHeight = (imageView.bottom - topOffsetInPixels).toFloat()
                    val height = imageView.height.toFloat()
                    // Keep the previous header once more than 40% of this view is below the offset
                    if (height == 0f || visibleHeight / height > .4f) {
                        return stickyHeaderIndex
                    }
                }
                stickyHeaderIndex = index
            } else {
                // A position with no laid-out view ends the walk.
                break
            }
            index++
        }
        return stickyHeaderIndex
    }
}
