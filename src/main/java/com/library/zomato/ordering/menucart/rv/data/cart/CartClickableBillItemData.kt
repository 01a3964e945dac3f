/*
 * A clickable bill line row that also holds the order items for its popup. The secondary
 * constructor builds every field from one OrderItem, so callers only pass the values they want to
 * override.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import app.ui.color.SpannableTextUtils
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import com.library.zomato.ordering.data.OrderItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartClickableBillItemData(
        val title: String,
        val originalCost: String,
        val cost: String,
        val titleColor: Int,
        val originalCostColor: Int,
        val costColor: Int,
        val billItemType: String,
        val popupData: ArrayList<OrderItem>,
        val bgColor: Int
) : UniversalRvData {

    /**
     * Takes the title from item_name, the cost from display_cost and the type from type, and
     * always sets originalCost to an empty string. By default the popup lists only this bill. The
     * title and cost colors are parsed from the item's color strings, the original cost uses
     * sushi_red_500, and the background is parsed from bill.bgColor, falling back to
     * cart_bill_background.
     */
    constructor(bill: OrderItem,
                popupData: ArrayList<OrderItem> = arrayListOf(bill),
                titleColor: Int = SpannableTextUtils.parseColorOrZero(bill.itemNameColor),
                originalCostColor: Int = ResourceUtils.getColorById(ColorRes.sushi_red_500),
                costColor: Int = SpannableTextUtils.parseColorOrZero(bill.displayCostColor),
                bgColor: Int = SpannableTextUtils.parseColorOrDefault(bill.bgColor, ResourceUtils.getColorById(ColorRes.cart_bill_background))) :
            this(bill.item_name, "", bill.display_cost, titleColor, originalCostColor, costColor, bill.type,
                    popupData, bgColor)

}
