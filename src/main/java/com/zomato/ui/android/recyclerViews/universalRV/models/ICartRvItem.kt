/*
 * Declares what a cart row must supply: texts for title, prices, description, footer and pop-up,
 * quantity steps, flags for stock, subscription, BOGO and customization, and layout values.
 * Nothing is implemented here.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface ICartRvItem : UniversalRvData {

    fun getTitle(): String?

    fun getSubtitle(): String?

    fun getPreviousPrice(): String?

    fun getCurrentPrice(): String?

    fun getCostVerbose(): String?

    fun getDescription(): String?

    fun getSubDescription(): String?

    fun isBuySubscriptionItem(): Boolean

    fun getFooterText(): String?

    fun getFooterTextColor(): String?

    fun getQuantity(): Int

    /**
     * Returns nothing, so a caller that needs the new count must call getQuantity afterwards.
     */
    fun addOne()

    fun reduceOne()

    fun canAddToCart(): Boolean

    fun getMaxQuantity(): Int

    fun isOutOfStock(): Boolean

    fun isSubscriptionItem(): Boolean

    fun isDescriptionExpandable(): Boolean

    /**
     * Besides addOne and reduceOne, this is the only mutator in the contract, so the implementer
     * holds the expand state.
     */
    fun setDescriptionExpand(descriptionExpand: Boolean)

    fun getItemBackgroundColor(): Int

    fun getItemTopPadding(): Int

    fun getItemBottomPadding(): Int

    /**
     * Both the list and its entries may be null, so callers must handle each case.
     */
    fun getTagImagesList(): List<String?>?

    fun isBogoActive(): Boolean

    fun isCustomizationAvailable(): Boolean

    fun getPopUpTitle(): String?

    fun getPopUpSubtitle(): String?

    fun getOutOfStockText(): String?

    fun getTagImageUrl(): String?
}
