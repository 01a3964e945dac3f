/*
 * Adds horizontal gaps around info rail items: page-side spacing before the first item and after
 * the last, and micro spacing after every other item.
 */
package app.snippets.inforail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.ui.util.getDimensionPixelSize
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class InfoRailItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams

        layoutParams.viewLayoutPosition
        // Zeroed first so the top, bottom and any edge not set below stay at 0.
        outRect.set(0, 0, 0, 0)

        val viewPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // Other adapter types get no offsets. With 3 items, position 0 gets page-side left and
        // micro right, 1 gets micro right, and 2 gets page-side right; a single item gets
        // page-side on both sides.
        if (adapter is UniversalAdapter) {
            if (viewPosition == 0) {
                outRect.left = view.context.getDimensionPixelSize(Dimen.sushi_spacing_page_side)
            }
            if (viewPosition == adapter.items.size - 1) {
                outRect.right = view.context.getDimensionPixelSize(Dimen.sushi_spacing_page_side)
            } else {
                outRect.right = view.context.getDimensionPixelSize(Dimen.sushi_spacing_micro)
            }
        }
    }
}
