/*
 * Pairs cart button display data with the action that follows it; either may be null.
 */
package com.library.zomato.ordering.dine.suborderCart.data

import com.library.zomato.ordering.menucart.GenericCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType

data class DineGenericCartButtonData(
    val genericCartButtonData: GenericCartButton.GenericCartButtonData?,
    val nextActionType: NextActionType?
)
