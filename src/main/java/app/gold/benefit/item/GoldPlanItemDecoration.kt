/*
 * Sets the spacing around each row of a gold plan list, based on the row's model type. For each
 * view it looks up the adapter position, reads that item from a BaseBindingAdapter, and picks the
 * top, bottom and side offsets. Plan section headers and section models get no spacing, separators
 * without side indent and horizontal rows get no side padding, and the last row gets bottom
 * padding.
 */
package app.gold.benefit.item

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.TypedItem
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.red.screens.search.recyclerview.GoldMembershipBenefitSectionRVData
import com.application.zomato.red.screens.search.recyclerview.GoldTabbedPlanSectionRVData
import com.zomato.restaurantkit.newRestaurant.models.SeperatorRvData
import com.zomato.restaurantkit.newRestaurant.models.kt.HorizontalRvData
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData

class GoldPlanItemDecoration : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Resolved once when the companion is first used and shared by every decoration instance.
         */
        val verticalPadding = ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_vertical_padding_16)
        val sidePadding = ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_side_padding)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val root = view.layoutParams as RecyclerView.LayoutParams
        root.viewLayoutPosition
        // Zeroed first so every early return below leaves the view with no offsets.
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val adapter: RecyclerView.Adapter<*>? = parent.getAdapter()
        // If the adapter is not a BaseBindingAdapter, nothing else runs and the offsets stay zero.
        val bindingAdapter: BaseBindingAdapter<TypedItem>? = adapter as? BaseBindingAdapter<TypedItem>
        bindingAdapter?.let { baseBindingAdapter ->
            val item = baseBindingAdapter.items[position] as TypedItem

            // Skipping Paddings for Plan Section specific Data
            if (item is ImageTextItem) return
            if (item is PlanTextItem) return
            if (item is GoldMembershipBenefitSectionRVData) return
            if (item is GoldTabbedPlanSectionRVData) return

            // Action buttons get the smaller 10-dimen gap, and all other rows get the 16-dimen
            // vertical padding.
            val topPadding =
                if (baseBindingAdapter.items[position] is ActionButtonData) {
                    ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_vertical_padding_10)
                } else {
                    verticalPadding
                }

            // Example: with [PlanTextItem, X, ActionButtonData], X at position 1 gets top 0, and
            // the button at position 2 gets the 10-dimen top.
            outRect.top = if (position == 1 && baseBindingAdapter.items[0] is PlanTextItem) 0 else topPadding
            outRect.bottom = 0
            // Only the final adapter row gets a bottom gap, so in the example above the button
            // also gets bottom verticalPadding.
            if (position == baseBindingAdapter.itemCount - 1) {
                outRect.bottom = verticalPadding
            }

            // Top and bottom offsets are already set, so these rows keep vertical spacing but
            // stretch to full width.
            if (item is SeperatorRvData && !item.isSideIdented()) {
                return
            }

            if (item is HorizontalRvData<*>) return

            // Side padding is applied only to rows that reached this point.
            outRect.left = sidePadding
            outRect.right = sidePadding
        }
    }
}
