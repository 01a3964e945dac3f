/*
 * Turns the two buttons of a first-time-visit PermissionDialog into calls of one callback, passing
 * YES for positive and NO for negative together with the dialog, so the caller decides whether to
 * dismiss it. Only the callback is kept; the other constructor arguments are not stored.
 */
package app.cart.observers2

import android.content.Context
import app.ui.dialog.PermissionDialog
import cart.pay.data.model.LorneVioFeedbackResponse as PayFeedbackResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioFirstTimeVisitAction
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class FirstTimeVisitCallback(
    context: Context,
    fragment: LorneVioCartFragment,
    feedbackResponse: PayFeedbackResponse,
    val callback: (feedbackAction: LorneVioFirstTimeVisitAction, dialogFragment: PermissionDialog?) -> Unit
) : PermissionDialog.DialogClickListener {
    override fun onPositive(dialogFragment: PermissionDialog?) {
        callback.invoke(LorneVioFirstTimeVisitAction.YES, dialogFragment)
    }

    override fun onNegative(dialogFragment: PermissionDialog?) {
        callback.invoke(LorneVioFirstTimeVisitAction.NO, dialogFragment)
    }
}
