/*
 * Adds spacing around RecyclerView items by adapter position. The first item gets spacing below
 * only. The last item gets half spacing above and full spacing below and on both sides. Every
 * other item gets half spacing above and below, with full spacing on the sides.
 */
package app.gold.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        lp.viewAdapterPosition

        outRect.set(0, 0, 0, 0)

        val idx = parent.getChildAdapterPosition(view)

        when (idx) {
            0 -> {
                outRect.top = 0
                outRect.bottom = spacing
            }
            parent.adapter?.itemCount?.minus(1) ?: 0 -> {
                // last item: half spacing on top, full spacing at the bottom
                outRect.top = spacing / 2
                outRect.bottom = spacing
                // set padding on both sides
                outRect.left = spacing
                outRect.right = spacing
            }
            else -> {
                // With spacing 16, two neighbouring middle items each give 8, so the gap between
                // them is 16.
                outRect.top = spacing / 2
                outRect.bottom = spacing / 2
                outRect.left = spacing
                outRect.right = spacing
            }
        }
    }
}
