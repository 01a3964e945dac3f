/*
 * Handles the back press on a PermissionDialog for the cart fragment, choosing between cancelling
 * the fragment's dialog and reporting the cart as loaded, based on the feedback response's
 * cancellable flag.
 */
package app.cart.observers2

import android.content.Context
import app.ui.dialog.PermissionDialog
import app.client.main.pay.cart.data.model.PayFeedbackResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioFirstTimeVisitAction
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class DialogCancelCallback(
    context: Context,
    val fragment: LorneVioCartFragment,
    val dialogData: PayFeedbackResponse,
    callback: (feedbackAction: LorneVioFirstTimeVisitAction, dialogFragment: PermissionDialog?) -> Unit
) : PermissionDialog.BackPressedListener {
    override fun onCancel() {
        // False and null both take the else branch, so only an explicit true cancels.
        if (dialogData.dialogData?.cancellable == true)
            fragment.dialog?.cancel()
        else
            fragment.listener?.onCartLoaded()
    }
}
