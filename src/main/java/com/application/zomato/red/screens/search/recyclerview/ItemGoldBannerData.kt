/*
 * A banner row with an optional title, subtitle and button. The three strings go straight to the
 * ImageLinkItem superclass, and the last two default to empty strings. Its type is 108.
 */
package com.application.zomato.red.screens.search.recyclerview

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.gold.benefit.item.ImageLinkItem
import app.recyclerview.core.TypedItem

class ItemGoldBannerData(
    val title: ZTextData?,
    val subTitle: ZTextData?,
    val buttonData: ButtonData?,
    firstString: String?,
    secondString: String? = "",
    thirdString: String? = ""
) : ImageLinkItem(firstString, secondString, thirdString), UniversalRvData, TypedItem {
    override fun getType(): Int = 108
}
