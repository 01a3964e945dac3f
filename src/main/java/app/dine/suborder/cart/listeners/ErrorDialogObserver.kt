/*
 * Shows each emitted error dialog data as a dine dialog over the fragment's live activity. When
 * the matching button is tapped, it runs the data's own positive or negative lambda.
 */
package app.dine.suborder.cart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.suborderCart.domain.DineSuborderCartErrorDialogData
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class ErrorDialogObserver(private val fragment: DineSuborderCartFragment): Observer<DineSuborderCartErrorDialogData> {

    override fun onChanged(data: DineSuborderCartErrorDialogData) {
        if (!fragment.isAdded)
            return
        val activity = fragment.activity ?: return
        // The dialog is skipped while the activity is finishing or destroyed, so neither of the
        // data's actions is called.
        if (!activity.isFinishing && !activity.isDestroyed)
            // Any other action type matches no branch and runs neither lambda. The alert data
            // passed to the callback is ignored.
            DineUtils.showDineDialog(activity, data.alertActionData) { actionType, _ ->
                when (actionType) {
                    "action_pos_button_tap" -> data.positiveActionLambda()
                    "action_neg_button_tap" -> data.negativeActionLambda()
                }
            }
    }
}
