/*
 * Item decoration that applies the grid spacing only to a few adapter view types and then
 * overrides their bottom offset.
 */
package app.restaurant.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.grid.GridSpacingDecoration

/**
 * SectionSpacingDecoration also sets the bottom spacing of items with certain view types.
 */
class SectionSpacingDecoration constructor(spacing: Int) : GridSpacingDecoration(spacing, spacing / 2) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items of any other view type, or with no adapter, keep the zero offsets RecyclerView
        // starts them with.
        val viewType = parent.adapter?.getItemViewType(position)
        if (viewType == 531 ||
            viewType == 532 ||
            viewType == 530 ||
            viewType == 126) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = edgeSpacing
        } else if (viewType == 561) {
            super.getItemOffsets(outRect, view, parent, state)
            // For example, an edgeSpacing of 16 gives items of type 561 a bottom offset of 8.
            outRect.bottom = edgeSpacing / 2
        }
    }
}
