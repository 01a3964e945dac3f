/*
 * A list row for one bill line, holding its title, original and current cost, their color ints, a
 * type string and a saving background color.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import app.view.ids.ColorRes
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * When no bgColor is passed, it is looked up from the cart_bill_background resource on each
 * construction.
 */
class CartBillItemData(
    val title: String,
    val originalCost: String,
    val cost: String,
    val titleColor: Int,
    val originalCostColor: Int,
    val costColor: Int,
    val billItemType: String,
    val savingBgColor: Int,
    val orderItemsSaving: Boolean = false,
    val bgColor: Int = ResourceUtils.getColorById(ColorRes.cart_bill_background)
) : UniversalRvData
