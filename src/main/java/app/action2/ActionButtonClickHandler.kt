/*
 * Reacts to a toast's action button by passing the clicked item and stored context to y.l1, then
 * closing the current toast dialog.
 */
package app.action2

import android.content.Context
import app.ui.toast.ToastDialog
import app.ui.toast.ToastViewHolder
import b3.a0.y
import com.zomato.ui.lib.data.action.ActionItemData

class ActionButtonClickHandler(private val context: Context?) : ToastViewHolder.ToastActionListener {

    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        y.l1(context, actionItemData)
        ToastDialog.dismissCurrent()
    }
}
