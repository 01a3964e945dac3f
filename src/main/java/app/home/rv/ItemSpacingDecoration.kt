/*
 * Sets item offsets for RecyclerViews laid out by a LinearLayoutManager; any other layout manager
 * gets zero offsets. The vertical gap is defaultSpacing, or the extra spacing resource for
 * info-rail, horizontal-list and single-tile items. The first item gets the full gap on top and
 * the last item gets it at the bottom, while inner edges get half, so two neighbours add up to one
 * gap. The left and right insets use the femto resource for info-rail, restaurant-card and
 * horizontal-list items, and otherwise use fallbackSpacing when it is given.
 */
package app.home.rv

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.library.tonguestun.faworderingsdk.home.rv.singletile.SingleTileData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData

import app.databinding.ResourceIds
import app.resources3.ResourceUtils

internal class ItemSpacingDecoration
/**
 * Initialize the spacing with a fixed spacing. <strong>In case of linear orientation, it divides
 * by 2 for non-first elements. so as to keep in balance</strong>
 *
 * @param defaultSpacing the fixed spacing value to apply
 * @param fallbackSpacing the horizontal spacing to apply when the item has no fixed one
 */
(private val defaultSpacing: Int,
 private val fallbackSpacing: Int? = null) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // Reset first so that any branch which skips a side leaves that side at zero.
        outRect.set(0, 0, 0, 0)
        val layoutManager = parent.layoutManager
        val position = parent.getChildAdapterPosition(view)
        if (layoutManager is LinearLayoutManager) {
            var verticalSpacing = defaultSpacing
            val universalAdapter = parent.adapter as? UniversalAdapter
            val universalRvData = if (universalAdapter == null) null else universalAdapter.getItemOrNull(position)
            if (universalAdapter != null && universalRvData != null && (universalRvData is InfoRailSnippetDataType1 || universalRvData is HorizontalRvData || universalRvData is SingleTileData)) {
                verticalSpacing = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_extra)
            }
            // Example: a spacing of 10 gives 5 per inner edge, and an odd 7 gives 3 because
            // integer division drops the remainder.
            val halfVerticalSpacing: Int = if (verticalSpacing != 0) verticalSpacing / 2 else 0
            // Position 0 is checked first, so a single-item list gets a full gap on top and only
            // half at the bottom.
            if (position == 0) {
                outRect.top = verticalSpacing
                outRect.bottom = halfVerticalSpacing
            } else if (parent.adapter != null && position == parent.adapter!!.itemCount - 1) {
                outRect.top = halfVerticalSpacing
                outRect.bottom = verticalSpacing
            } else {
                outRect.top = halfVerticalSpacing
                outRect.bottom = halfVerticalSpacing
            }
            val newUniversalAdapter = parent.adapter as? UniversalAdapter
            val newUniversalRvData = if (newUniversalAdapter == null) null else newUniversalAdapter.getItemOrNull(position)
            var horizontalSpacing: Int
            if (newUniversalAdapter != null && newUniversalRvData != null && (newUniversalRvData is InfoRailSnippetDataType1 || newUniversalRvData is V2RestaurantCardDataType1 || newUniversalRvData is HorizontalRvData)) {
                horizontalSpacing = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_femto)
            } else {
                // A null fallbackSpacing falls back to the femto resource, so only a non-null
                // value changes the side inset for other item types.
                horizontalSpacing = fallbackSpacing ?: ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_femto)
            }
            // Int.MIN_VALUE passed as fallbackSpacing leaves left and right at the zero set by the
            // reset.
            if (horizontalSpacing != Int.MIN_VALUE) {
                outRect.right = horizontalSpacing
                outRect.left = horizontalSpacing
            }

        }
    }
}
