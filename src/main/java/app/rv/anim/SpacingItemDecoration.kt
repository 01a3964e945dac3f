/*
 * An item decoration whose offsets come from an optional provider, queried for each item by its
 * adapter position. Each side starts at zero and takes the provider's value unless that value is
 * null or Int.MIN_VALUE, either of which leaves the side at zero. A null provider or a null
 * configuration leaves all four offsets at zero.
 */
package app.rv.anim

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class SpacingItemDecoration(private val spacingProvider: SpacingConfigProvider?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val params = lp.viewLayoutPosition
        outRect.set(0, 0, 0, 0)
        val position= parent.getChildAdapterPosition(view)
        spacingProvider?.getSpacing(position, view, parent)?.let {
            // For example, leftSpacing 16 gives a left offset of 16, while leftSpacing
            // Int.MIN_VALUE falls back to the zero set above.
            outRect.left = it.leftSpacing?.let { leftSpacing -> if (leftSpacing == Int.MIN_VALUE) null else leftSpacing }
                ?: outRect.left
            outRect.right = it.rightSpacing?.let { rightSpacing -> if (rightSpacing == Int.MIN_VALUE) null else rightSpacing }
                ?: outRect.right
            outRect.top = it.topSpacing?.let { topSpacing -> if (topSpacing == Int.MIN_VALUE) null else topSpacing }
                ?: outRect.top
            outRect.bottom = it.bottomSpacing?.let { bottomSpacing -> if (bottomSpacing == Int.MIN_VALUE) null else bottomSpacing }
                ?: outRect.bottom
        }
    }

    interface SpacingConfigProvider {
        fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration?
    }
}
