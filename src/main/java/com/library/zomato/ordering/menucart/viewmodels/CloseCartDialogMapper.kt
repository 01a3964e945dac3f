/*
 * Turns a one-shot message event into a one-shot dialog event with an ok button and a close-cart
 * action.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.arch.core.util.Function as a
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import app.view.ids.StringRes
import analytics.SingleEvent
import app.resources3.ResourceUtils

object CloseCartDialogMapper : a<SingleEvent<String>, SingleEvent<CartDialogData>> {
    override fun apply(input: SingleEvent<String>): SingleEvent<CartDialogData> {
        // Yields null when the event was already handled, and a dialog is still built, with a null
        // message.
        val message = input.getContentIfNotHandled()
        return SingleEvent(
            CartDialogData(
                "", message, "",
                ResourceUtils.getString(StringRes.ok), "", false, NextActionType.CLOSE_CART
            )
        )
    }
}
