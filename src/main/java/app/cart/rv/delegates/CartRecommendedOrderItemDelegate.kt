/*
 * Renders a recommended order item, either in one column or across a two-span grid depending on
 * spanCount. createViewHolder sizes and spaces the inflated view once per holder. bindView hands
 * the whole data object to the holder's bindRecommendedItem. rebindView handles partial updates
 * that only toggle whether the item's stepper is disabled.
 */
package app.cart.rv.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.cart.holders.CartItemViewHolder
import app.cart.holders.RecommendedOrderItemViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.menucart.rv.data.cart.CartRecommendedOrderItemData

class CartRecommendedOrderItemDelegate(private val recommendedListener: CartItemViewHolder.ActionListener?,
                                       private val spanCount: Int = 1) :
    TrackableViewRenderer<CartRecommendedOrderItemData, RecyclerView.ViewHolder>(CartRecommendedOrderItemData::class.java) {

    override fun bindView(data: CartRecommendedOrderItemData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        val recommendedOrderItemViewHolder = holder as RecommendedOrderItemViewHolder?
        recommendedOrderItemViewHolder?.bindRecommendedItem(data)
    }

    override fun rebindView(data: CartRecommendedOrderItemData, holder: RecyclerView.ViewHolder?, payloadList: List<Any?>) {
        super.rebindView(data, holder, payloadList)
        // Payloads are applied in list order, so [DisableStepperTapPayload,
        // EnableStepperTapPayload] leaves the stepper enabled. Other payload types are ignored,
        // and nothing changes while the holder's cartItem is null.
        val recommendedOrderItemViewHolder = holder as RecommendedOrderItemViewHolder
        for (payload in payloadList) {
            if (payload is CartRecommendedOrderItemData.DisableStepperTapPayload)
                recommendedOrderItemViewHolder.cartItem?.isDisableStepper = true
            else if (payload is CartRecommendedOrderItemData.EnableStepperTapPayload)
                recommendedOrderItemViewHolder.cartItem?.isDisableStepper = false
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val recommendedOrderViewHolder = LayoutInflater.from(parent.context).inflate(LayoutIds.recommended_order_item, parent, false)
        recommendedOrderViewHolder.apply {
            // Layout params and margins are set here rather than in bindView, so they depend only
            // on the spanCount fixed at construction and are not recomputed for each item.
            ViewUtils2.setLayoutParams(this, Dimen.items_per_screen_image_text_type_17, spanCount)
            when (spanCount) {
                // With spanCount 2, only the second margin argument is the page-side spacing and
                // the other three are zero. Any other count, including the default 1, uses
                // page-side spacing for all four and clips the view to its outline.
                2 -> {
                    ViewUtils2.setMargins(this, DimenRes.dimen_0, DimenRes.sushi_spacing_page_side,DimenRes.dimen_0,DimenRes.dimen_0)
                }
                else -> {
                    ViewUtils2.setMargins(this,DimenRes.sushi_spacing_page_side,DimenRes.sushi_spacing_page_side,DimenRes.sushi_spacing_page_side,DimenRes.sushi_spacing_page_side)
                    this.clipToOutline = true
                }
            }
        }
        return RecommendedOrderItemViewHolder(
            recommendedOrderViewHolder,
            recommendedListener
        )
    }
}
