/*
 * Runs the error dialog's negative or positive callback when the matching button-tap action string
 * arrives; other strings do nothing.
 */
package com.library.zomato.ordering.dine.suborderCart.view

import com.library.zomato.ordering.dine.suborderCart.domain.DineSuborderCartErrorDialogData
import com.zomato.ui.lib.data.action.AlertActionData

internal class ErrorDialogActionHandler(private val errorDialogData: DineSuborderCartErrorDialogData) : (String, AlertActionData) -> Unit {

    override fun invoke(textAction: String, data: AlertActionData) {
        // Only the action string is read; the alert data argument is ignored.
        when(textAction) {

            "action_neg_button_tap" -> {
                errorDialogData.negativeActionLambda.invoke()
            }

            "action_pos_button_tap" -> {
                errorDialogData.positiveActionLambda.invoke()
            }

        }
    }
}
