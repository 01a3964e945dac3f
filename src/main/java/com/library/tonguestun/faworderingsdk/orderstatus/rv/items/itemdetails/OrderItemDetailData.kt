/*
 * Recycler item for one ordered line. Name, price, quantity and total price are required strings;
 * cancellation text, icon URL, padding and background are optional.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.itemdetails

import android.graphics.drawable.Drawable
import snippet.twotext.render.PaddingData
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

class OrderItemDetailData(
    val itemName: String,
    val price: String,
    val quantity: String,
    val totalPrice: String,
    val cancelledItemText: String? = null,
    val categoryIconUrl: String? = null,
    val viewPadding: PaddingData? = null,
    val background: Drawable? = null
    ) : RecyclerViewItemTypes {

    /**
     * Returns a fixed constant that is the same for every instance and differs from the types of
     * the other recycler items here.
     */
    override fun getType(): Int {
        return 43739
    }
}
