/*
 * Describes one orderable menu row with its ids, price, veg and tax flags, and a mutable quantity
 * that starts at zero.
 */
package com.library.tonguestun.faworderingsdk.menu.rv.menuitem

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.lib.data.TagData

import app.collapse.GroupItemMarker
import snippet.twotext.render.PaddingData

class MenuItemData(
    val itemName: String,

    val itemId: String,

    val counterId: String,

    val price: Double,

    val tax: Boolean?,

    val isVeg: Boolean?,

    val vegStatus: Int,

    val statusImage: String?,

    val description: String?,

    val calories: String? = null,

    var quantity: Int = 0,

    val shouldShowTotalPrice : Boolean = false,

    val isEnabled : Boolean = true,

    val vendorName : String? = null,

    val padding: PaddingData? = null,

    val itemTags: List<TagData>? = null,

    isPromoted: Boolean = false

): RecyclerViewItemTypes, GroupItemMarker {
    /**
     * The constructor flag is stored read-only under this name, so it cannot change after
     * creation.
     */
    val isPromotedItem: Boolean = isPromoted

    /**
     * This view type id separates item rows from header, separator and switch rows.
     */
    override fun getType() = 43706
}
