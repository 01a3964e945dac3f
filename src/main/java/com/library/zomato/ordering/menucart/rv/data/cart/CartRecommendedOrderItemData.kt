/*
 * Declares a cart order item subtype that forwards each of its thirteen constructor arguments,
 * unchanged and in order, to CartOrderItemData, adding only two marker objects.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.OrderItem
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData

/**
 * The defaults here decide what the parent receives when a caller omits an argument;
 * enableCustomisation is nullable but defaults to false, not null.
 */
class CartRecommendedOrderItemData(
    item: OrderItem,
    currency: String,
    isMenuV14Enabled: Boolean,
    isInMenu: Boolean,
    customisations: String? = null,
    hasConflicts: Boolean = false,
    shouldBeClickable: Boolean = true,
    startCalculatedPricing: ColorData? = null,
    showSpecialInstructionOption: Boolean = false,
    tags: List<TagData>? = null,
    isInEligible: Boolean = false,
    eligibilityText: String? = null,
    enableCustomisation: Boolean? = false
) : CartOrderItemData(item, currency, isMenuV14Enabled, isInMenu, customisations, hasConflicts, shouldBeClickable, startCalculatedPricing, showSpecialInstructionOption, tags, isInEligible, eligibilityText, enableCustomisation) {

    object EnableStepperTapPayload
    object DisableStepperTapPayload
}
