/*
 * Gives RecyclerView grid cells horizontal gaps. getItemOffsets first zeroes every offset. Then,
 * when the predicate accepts the child's adapter position and the layout manager is a
 * GridLayoutManager, it splits spacing between the child's left and right sides using its span
 * index and span size. Top and bottom stay zero.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.Dimen

class GridItemDecoration(
    private val spacing: Int,
    private val shouldApplyOffset: (position: Int) -> Boolean = ALL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.viewAdapterPosition

        // Reset first so that the early return below leaves all four offsets at zero.
        outRect.set(0, 0, 0, 0)

        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (!shouldApplyOffset(adapterPosition) || layoutManager !is GridLayoutManager) return

        // Sneak a peek into the layoutParams
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val spanSize = (view.layoutParams as GridLayoutManager.LayoutParams).spanSize

        val lm  = layoutManager

        // Vertical example with spacing 12 and spanCount 4: single-span cells at indexes 0 to 3
        // get left 12, 9, 6, 3 and right 3, 6, 9, 12. Each inner gap then sums to 12 and both
        // outer edges get 12; toInt truncates any fraction.
        val left = if (lm.orientation == RecyclerView.VERTICAL) {
            (spacing * (1 - spanIndex / layoutManager.spanCount.toDouble())).toInt()
        } else { spacing }

        val right =  if (lm.orientation == RecyclerView.VERTICAL) {
            (spacing * ((spanIndex + spanSize) / layoutManager.spanCount.toDouble())).toInt()
        } else {
            0
        }

        outRect.left = left
        outRect.right = right
    }

    companion object {
        // All items get the offset
        private val ALL: (Int) -> Boolean = { true }
    }
    constructor(
        context: Context,
        // Defaults to the page side spacing
        spacing: Int = context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side),
        shouldApplyOffset: (position: Int) -> Boolean = ALL
    ) : this(spacing, shouldApplyOffset)
}
