package app.gold.unlock.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gold.unlock.item.ActionItem
import app.gold.unlock.item.GoldCardItem
import app.gold.unlock.item.GoldIconItem
import app.gold.unlock.item.GoldUnlockHeaderItem
import app.gold.unlock.item.RatingSnippetRvData
import app.gold.unlock.item.UrlItem
import app.gold.viewholder.GoldTextRVData
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.TypedItem
import app.ui.button.viewholder.ButtonViewData
import com.application.zomato.red.nitro.unlockflow.data.GoldBoldColorText
import com.application.zomato.red.nitro.unlockflow.data.GoldSectionBulletDescription
import com.application.zomato.red.nitro.unlockflow.data.GoldSectionDescription
import com.application.zomato.red.nitro.unlockflow.data.GoldSectionHeader
import com.application.zomato.red.nitro.unlockflow.data.GoldTypeData
import com.application.zomato.red.nitro.unlockflow.data.SubHeaderText
import com.zomato.restaurantkit.newRestaurant.models.SeperatorData
import com.zomato.ui.android.buttons.WideButton
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData

abstract class ItemSpacingDecoration :  RecyclerView.ItemDecoration() {
    abstract val sidePadding: Int
    abstract val largePadding: Int
    abstract val betweenPadding: Int
    abstract val betweenPaddingSmall: Int
    /**
     * Any item type not matched below keeps all four offsets at zero.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Resets outRect before the per-item offsets are applied
        super.getItemOffsets(outRect, view, parent, state)

        parent.getChildAdapterPosition(view)?.let { position ->
            if (position == RecyclerView.NO_POSITION)
                // A holder that is being removed has no adapter position and gets no offsets.
                return

            (parent.adapter as? BaseBindingAdapter)?.let {
                (it.items[position] as TypedItem).let {
                    when (it) {
                        is PageHeaderItem -> {
                            outRect.top = betweenPaddingSmall
                        }
                        is GoldTextRVData -> {
                            parent.getChildAdapterPosition(view)?.let {
                                outRect.right = sidePadding
                                outRect.left = sidePadding
                                // Only the first row gets the larger top gap, so text that opens
                                // the list sits further from the top edge.
                                outRect.top = if (it == 0) largePadding else betweenPadding
                            }
                        }
                        is RatingSnippetRvData -> {
                            outRect.right = sidePadding
                            outRect.left = sidePadding
                        }
                        is GoldSectionHeader -> {
                            outRect.right = sidePadding
                            outRect.left = sidePadding
                            outRect.top = largePadding
                        }
                        is ActionButtonData -> {
                            outRect.right = sidePadding
                            outRect.left = sidePadding
                            outRect.top = largePadding
                        }
                        is GoldSectionDescription -> {
                            outRect.right = sidePadding
                            outRect.left = sidePadding
                            outRect.top = betweenPadding
                        }
                        is GoldTypeData -> {
                            outRect.right = sidePadding
                            outRect.left = sidePadding
                            outRect.top = betweenPaddingSmall
                        }
                        is GoldBoldColorText -> {
                            // This branch swaps the usual roles, using large side insets and
                            // sidePadding as the top gap.
                            outRect.right = largePadding
                            outRect.left = largePadding
                            outRect.top = sidePadding
                        }
                        is SubHeaderText -> {
                            outRect.right = sidePadding
                            outRect.left = sidePadding
                            outRect.top = betweenPadding
                        }
                        is GoldIconItem -> {
                            outRect.top = sidePadding
                            outRect.left = sidePadding
                            outRect.right = sidePadding
                        }
                        is WideButton.WideButtonData -> {
                            outRect.left = sidePadding
                            outRect.right = sidePadding
                            outRect.top = sidePadding
                        }
                        is SeperatorData -> {
                            // Separators, headers, URLs and action items keep zero side insets so
                            // they span the full width.
                            outRect.top = sidePadding
                        }
                        is GoldUnlockHeaderItem -> {
                            outRect.top = sidePadding
                        }
                        is GoldCardItem -> {
                            outRect.top = largePadding
                            // GoldCardItem and ButtonViewData are the only types with a bottom
                            // gap, and it adds to the next row's top gap.
                            outRect.bottom = betweenPadding
                        }
                        is ActionItem -> {
                            outRect.top = largePadding
                        }
                        is UrlItem -> {
                            outRect.top = sidePadding
                        }
                        is GoldSectionBulletDescription -> {
                            outRect.right = sidePadding
                            outRect.left = sidePadding
                            outRect.top = betweenPadding
                        }
                        is ButtonViewData -> {
                            outRect.right = sidePadding
                            outRect.left = sidePadding
                            outRect.top = largePadding
                            outRect.bottom = betweenPadding
                        }
                    }

                }
            }

        }
    }
}
