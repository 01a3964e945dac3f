package com.library.tonguestun.faworderingsdk.myorders.rv.items.status

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.lib.snippets.RatingSnippetItemData

/**
 * Last row of an order in My Orders: its status text, the star rating the user gave (null when
 * not rated) with its rating snippet, and the payload sent when the row is tapped.
 */
class OrderStatusWithRepeatOrderData(
    val status: String?,
    val rating: Double?,
    val ratingData: RatingSnippetItemData?,
    val payload: Any? = null
) : RecyclerViewItemTypes {
    override fun getType(): Int = RecyclerViewItemTypes.TYPE_ORDER_STATUS_WITH_REPEAT_ORDER
}
