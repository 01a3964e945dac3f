/*
 * Rating row model that mirrors its item into a binding field and, as the star bar's listener,
 * marks the item rated before forwarding each new rating.
 */
package app.orderstatus.rating

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.rating.OrderRatingData
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar

class OrderRatingViewModel(private val ratingListener: ZStarRatingBar.OnRatingChangeListener? = null) : BaseItemPresenter<OrderRatingData>(), ZStarRatingBar.OnRatingChangeListener {

    /**
     * The item as the binding reads it.
     */
    @JvmField
    var orderRatingData: OrderRatingData? = null

    override fun setItem(item: OrderRatingData) {
        orderRatingData = item
        super.setItem(item)
    }

    override fun shouldChangeRating(newRating: Int): Boolean {
        item?.rated = true
        ratingListener?.shouldChangeRating(newRating)
        // Accepts every change, whatever the outer listener returns.
        return true
    }
}
