/*
 * Gives each RecyclerView item offsets based on its position in a LinearLayoutManager list. The
 * outer edges of the first and last items get full spacing and every inner side gets half, so
 * neighbours end up one full spacing apart, while edgeSpacing pads the cross axis. Items whose
 * adapter data is an InteractionMarker get no offsets.
 */
package d.a.a.a.postorder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crystal.interaction.InteractionMarker
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class SpacingItemDecoration @JvmOverloads constructor(private val spacing: Int, private val edgeSpacing: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.viewLayoutPosition

        // The rect is reset first, so the marker return and any unmatched orientation leave all
        // offsets at zero.
        outRect.set(0, 0, 0, 0)

        val layoutManager = parent.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        val currentPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? UniversalAdapter


        val data = adapter?.getItemOrNull(currentPosition)

        // Items of this type get no spacing
        if (data is InteractionMarker) {
            return
        }

        // Without a LinearLayoutManager the orientation is null, no branch runs and the offsets
        // stay zero.
        when (linearLayoutManager?.orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                // With spacing 16 and three items, position 0 gets left 16 and right 8, position 1
                // gets 8 and 8, and position 2 gets 8 and 16. A lone item matches 0 first, so its
                // right side is only 8.
                when (currentPosition) {
                    0 -> {
                        outRect.left = spacing
                        outRect.right = spacing / 2
                    }
                    parent.adapter?.itemCount?.minus(1) -> {
                        outRect.left = spacing / 2
                        outRect.right = spacing
                    }
                    else -> {
                        outRect.left = spacing / 2
                        outRect.right = spacing / 2
                    }
                }
                // Only the top gets edgeSpacing here; the bottom stays zero.
                outRect.top = edgeSpacing
            }
            LinearLayoutManager.VERTICAL -> {
                when (currentPosition) {
                    0 -> {
                        outRect.top = spacing
                        outRect.bottom = spacing / 2
                    }
                    parent.adapter?.itemCount?.minus(1) -> {
                        outRect.top = spacing / 2
                        outRect.bottom = spacing
                    }
                    else -> {
                        outRect.top = spacing / 2
                        outRect.bottom = spacing / 2
                    }
                }
                outRect.right = edgeSpacing
                outRect.left = edgeSpacing
            }
        }
    }
}
