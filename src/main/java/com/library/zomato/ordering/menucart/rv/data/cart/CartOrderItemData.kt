/*
 * Models one cart line around an OrderItem, usable as UniversalRvData, with currency placement,
 * gold texts, tags and display switches; BackgroundColorable lets bgColor be set on it.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.OrderItem
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.BackgroundColorable

open class CartOrderItemData(
    var orderItem: OrderItem,
    val currency: String,
    val currencySuffix: Boolean,
    val goldApplied: Boolean,
    val goldOfferText: String? = null,
    val showImage: Boolean = false,
    val showTotalPrice: Boolean = true,
    override var bgColor: ColorData? = null,
    val showNotOnGoldTag: Boolean = false,
    val tags: List<TagData>? = null,
    val showOfferText: Boolean = false,
    val goldBrandingText: String? = null,
    var isSuperAdOnAndQuantityZero: Boolean? = false,
    var isDisableStepper: Boolean? = false
) : UniversalRvData, BackgroundColorable {
    /**
     * Stateless singleton, so every reference is the same instance and can be matched by identity.
     */
    object DisableStepperTapPayload

    /**
     * Also a stateless singleton, the counterpart of DisableStepperTapPayload.
     */
    object EnableStepperTapPayload

    /**
     * Declared in the body rather than the constructor, so it always starts false and can only be
     * set after construction; nullable like the two flags above.
     */
    var isEmulatingRailItem: Boolean? = false
}
