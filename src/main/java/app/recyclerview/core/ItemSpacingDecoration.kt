/*
 * Adds gaps around items of a RecyclerView that uses a LinearLayoutManager, along the scroll axis.
 * The first and last items get the full spacing on their outer edge and half on the inner edge, so
 * two neighbouring halves make one full gap. Vertical lists also use two overridable hooks:
 * getLeadingSpacing sets the top and bottom of middle items, and getTrailingSpacing sets the left
 * and right of every item.
 */
package app.recyclerview.core

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for LinearLayoutManager lists; other layout managers get only the reset to zero.
 */
open class ItemSpacingDecoration(val spacing: Int, val edgeSpacing: Int? = null) :
        RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Offsets are reset first, so a non-linear layout manager leaves the item with no spacing.
        outRect.set(0, 0, 0, 0)

        val llManager           = parent.layoutManager as? LinearLayoutManager
        val itemPosition: Int   = parent.getChildAdapterPosition(view)
        if (llManager == null) return

        when (llManager.orientation) {
            RecyclerView.HORIZONTAL -> {
                // With spacing 16 the first item gets 16 on its outer edge and 8 toward its
                // neighbour. A one-item list also takes this branch.
                if (itemPosition == 0) {
                    outRect.left = spacing
                    outRect.right = spacing / 2
                } else if (itemPosition == parent.adapter?.itemCount?.minus(1)) {
                    outRect.left = spacing / 2
                    outRect.right = spacing
                } else {
                    outRect.right = spacing / 2
                    outRect.left = spacing / 2
                }
            }
            RecyclerView.VERTICAL -> {
                if (itemPosition == 0) {
                    outRect.top = spacing
                    outRect.bottom = spacing / 2
                } else if (itemPosition == parent.adapter?.itemCount?.minus(1)) {
                    outRect.top = spacing / 2
                    outRect.bottom = spacing

                } else {
                    // A negative value from the hook leaves this middle item's top and bottom at
                    // zero.
                    getLeadingSpacing(parent, itemPosition)?.let { leadingSpacing ->
                        if (leadingSpacing >= 0) {
                            outRect.bottom = leadingSpacing
                            outRect.top = leadingSpacing
                        }
                    }
                }

                // A null edgeSpacing or Int.MIN_VALUE leaves left and right at zero. First and
                // last items reach this step too.
                getTrailingSpacing(parent, itemPosition)?.let { trailingSpacing: Int? ->
                    trailingSpacing?.takeIf { it != Int.MIN_VALUE }?.let { value ->
                        outRect.right = value
                        outRect.left = value
                    }
                }
            }
        }
    }

    open fun getLeadingSpacing(parent: RecyclerView, position: Int) = spacing / 2

    open fun getTrailingSpacing(parent: RecyclerView, position: Int) = edgeSpacing
}
