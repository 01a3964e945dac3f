/*
 * A list row for a promo with a title, an optional popup, a state string and an optional click
 * action.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import app.snippet.support.BackgroundColorable
import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The background color comes from BackgroundColorable and defaults to the "cider" color at shade
 * "050". Passing null leaves the row with no color set.
 */
class CartApplyPromoData(
    val title: TextData,
    val applyPopupObject: PopupObject?,
    val state: String,
    val clickAction: ActionItemData?,
    override var bgColor: ColorData? = ColorData("cider", "050")
) : UniversalRvData, BackgroundColorable
