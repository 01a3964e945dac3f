/*
 * Adapts one purchasable line to ICartRvItem for the universal RecyclerView. Most getters return
 * constructor values or fixed defaults, such as empty strings, false flags and a white background.
 * The only mutable state is quantity: addOne never raises it past maxQuantity, and reduceOne never
 * lowers it below 0. Stock status comes from soldOut and maxQuantity, and the sold-out label is
 * read through the injected ResourceProvider.
 */
package com.application.zomato.galvotro.rvdata

import app.databinding2.R_Color
import app.databinding2.R_String
import app.resources3.ResourceProvider
import com.zomato.ui.android.recyclerViews.universalRV.models.ICartRvItem

class CartRvItemImpl(
    val itemId: Int,
    private val title: String,
    private var quantity: Int,
    private val maxQuantity: Int,
    private val currentPrice: Double,
    private val imageUrl: String,
    private val currentPriceVerbose: String,
    private val previousPriceVerbose: String = "",
    private val costVerbose: String = "",
    private val popUpTitle: String = "",
    private val popUpSubtitle: String = "",
    private val soldOut: Boolean = false,
    private val stepperBlockerText: String = "",
    private val resourceManager: ResourceProvider,
    private val topPadding: Int = 0,
    private val bottomPadding: Int = 0,
    private val sidePadding: Int = 0) : ICartRvItem {

    override fun getItemTopPadding(): Int = topPadding

    override fun getItemBottomPadding(): Int = bottomPadding

    /**
     * Start and end padding both come from sidePadding, so the item is always horizontally
     * symmetric.
     */
    val itemStartPadding: Int = sidePadding

    val itemEndPadding: Int = sidePadding

    override fun getTitle(): String = title

    override fun getQuantity(): Int = quantity

    override fun getMaxQuantity(): Int = maxQuantity

    override fun getCostVerbose(): String = costVerbose

    override fun getPopUpTitle(): String = popUpTitle

    override fun getPopUpSubtitle(): String = popUpSubtitle

    override fun getDescription(): String = ""

    override fun getSubtitle(): String = ""

    override fun getTagImageUrl() =  imageUrl

    override fun getPreviousPrice(): String = previousPriceVerbose

    override fun getCurrentPrice(): String = currentPriceVerbose

    override fun getItemBackgroundColor(): Int = R_Color.color_white

    /**
     * Guarded increment: with maxQuantity 3, calls from 2 give 3 and then stay at 3. With
     * maxQuantity 0 or below, nothing is ever added.
     */
    override fun addOne() {
        if (quantity < maxQuantity)
            quantity++
    }

    /**
     * Stops at zero, so repeated calls on an empty line never make the count negative.
     */
    override fun reduceOne() {
        if (quantity > 0)
            quantity--
    }

    /**
     * Always true whatever soldOut or maxQuantity hold, so stock state is reported only through
     * isOutOfStock and getOutOfStockText.
     */
    override fun canAddToCart(): Boolean = true

    override fun getTagImagesList(): MutableList<String>  = mutableListOf()

    override fun getSubDescription(): String = ""

    /**
     * soldOut wins over the quantity check: soldOut with maxQuantity 0 shows the sold_out string,
     * not stepperBlockerText. An unsold item with a positive maxQuantity gets "".
     */
    override fun getOutOfStockText(): String = when {
        soldOut -> resourceManager.getString(R_String.sold_out)
        maxQuantity <= 0 -> stepperBlockerText
        else -> ""
    }

    override fun getFooterTextColor(): String = ""

    override fun getFooterText(): String = ""

    override fun isSubscriptionItem(): Boolean = false

    override fun isDescriptionExpandable(): Boolean = false

    override fun setDescriptionExpand(b: Boolean) {}

    /**
     * True in the same two cases that getOutOfStockText treats as blocked: soldOut is set, or
     * maxQuantity is 0 or negative.
     */
    override fun isOutOfStock(): Boolean = maxQuantity <= 0 || soldOut

    override fun isBogoActive(): Boolean = false

    override fun isBuySubscriptionItem(): Boolean = false

    override fun isCustomizationAvailable(): Boolean = false
}
