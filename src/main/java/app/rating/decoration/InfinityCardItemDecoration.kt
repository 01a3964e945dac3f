/*
 * Item decoration that clears every item's offsets and gives only the first adapter item a left
 * inset. That inset equals the infinity card width, read from resources once when the decoration
 * is created.
 */
package app.rating.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import com.application.zomato.R

class InfinityCardItemDecoration : RecyclerView.ItemDecoration() {

    val cardWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.infinity_card_width)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.viewLayoutPosition

        // Resets all four sides to zero so that no earlier offsets carry over.
        outRect[0, 0, 0] = 0
        val position = parent.getChildAdapterPosition(view)
        // Leading offset only before the first item, and only when this is the first decoration
        if (parent.getItemDecorationAt(0) == this && position == 0) {
            outRect.left = cardWidth
        }
    }
}
