/*
 * An item decoration that gives a left offset of leftSpacing to the adapter's first item only;
 * every other item gets zero offsets.
 */
package app.rv.anim

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LeftSpacingItemDecoration(var leftSpacing: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val params = lp.viewLayoutPosition
        outRect.set(0, 0, 0, 0)
        val position= parent.getChildAdapterPosition(view)
        // The offset also needs this decoration to sit at index 0 among the RecyclerView's
        // decorations; otherwise no item gets it.
        if (parent.getItemDecorationAt(0) == this && position == 0) {
            outRect.left = leftSpacing
        }
    }
}
