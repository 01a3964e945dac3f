/*
 * Builds a menu item row for a recommended item by reusing MenuItemData with several arguments
 * fixed, and adds per-row flags for animation and tracking.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.MenuItemColorConfig
import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.ui.lib.data.TagData

/**
 * The category id always comes from item.categoryId, and the other fixed arguments to MenuItemData
 * are constants, not parameters.
 */
class MenuRecommendedItemData(
        item: ZMenuItem,
        currency: String,
        isVeg: Boolean,
        quantity: Int,
        isInStock: Boolean,
        isCustomisable: Boolean,
        isAddOnEnabled: Boolean,
        isBestseller: Boolean,
        minQuantity: Int,
        isBuyable: Boolean,
        stepSize: Int,
        hasImageInItems: Boolean,
        imageUrl: String?,
        tags: List<TagData>?,
        val menuItemForWhichItIsRecommended: String?,
        colorConfig: MenuItemColorConfig? = null

) : MenuItemData(
        item,
        currency,
        isVeg,
        quantity,
        false,
        isInStock,
        isCustomisable,
        isAddOnEnabled,
        isBestseller,
        minQuantity,
        "",
        "",
        item.categoryId,
        null,
        isBuyable,
        stepSize,
        false,
        imageUrl,
        tags,
        colorConfig

) {
    var isAnimated: Boolean = false
    var isTracked : Boolean = false
    /**
     * The constructor does not set this, so it stays empty until a caller assigns it.
     */
    var resId: String = ""
    /**
     * Kept here because this value is not passed on to MenuItemData.
     */
    var hasImageInItems: Boolean = hasImageInItems
    var colorConfig: MenuItemColorConfig? = colorConfig

}
