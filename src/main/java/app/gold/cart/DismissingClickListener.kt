/*
 * Wraps a dialog button click: after a 200 ms delay posted on the clicked view, it runs the
 * optional delegate and then dismisses the dialog.
 */
package app.gold.cart

import android.view.View
import androidx.appcompat.app.AlertDialog as g
import com.zomato.ui.lib.data.action.AlertActionData

/**
 * Generic dismissing click listener that wraps a dialog button.
 */
class DismissingClickListener(
    private val dialog: g,
    alertData: AlertActionData?,
    private val delegate: View.OnClickListener?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // If the view is null, nothing is posted and the dialog stays open.
        view?.postDelayed({
            if (delegate != null) {
                delegate.onClick(view)
            }
            dialog.dismiss()
        }, 200L)
    }
}
