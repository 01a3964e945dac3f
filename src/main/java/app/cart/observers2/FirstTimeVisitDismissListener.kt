/*
 * When the dialog it is attached to is dismissed, reports DISMISSED to the first-time-visit
 * callback.
 */
package app.cart.observers2

import android.content.Context
import android.content.DialogInterface
import cart.pay.data.model.LorneVioFeedbackResponse
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioFirstTimeVisitAction
import com.application.zomato.lorneVio.cartPage.view.FirstTimeVisitCallback
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class FirstTimeVisitDismissListener(context: Context, val fragment: LorneVioCartFragment, response: LorneVioFeedbackResponse?, val callback: FirstTimeVisitCallback) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // The dismissed dialog passed in is not used; the fragment's dialog property is handed to
        // the callback instead.
        callback.invoke(LorneVioFirstTimeVisitAction.DISMISSED, fragment.dialog)
    }
}
