/*
 * Base list item whose getType returns a mutable integer dataType, with named constants for the
 * item kinds it can carry.
 */
package com.zomato.ui.android.mvvm.data

import app.recyclerview.core.TypedItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * dataType is a var, so an item's type can be changed after it is created.
 */
open class HorizontalRvListItemData(
    var dataType: Int
): TypedItem, Serializable, UniversalRvData {
    override fun getType(): Int = dataType

    companion object {
        const val SPONSORED_RES = 1
        const val RESTAURANT = 2
        const val COLLECTION = 4
        const val BRAND = 5
        const val BANK_OFFER = 6
        const val STATUS_CARD_RESTAURANT = 7
        const val RES_PAGE_EDITORIAL_VIDEO = 8
        const val GOLDPLAN_RES = 9
        const val CTL = 10
        const val GOLD_PLAN_FAQ = 14
    }


}
