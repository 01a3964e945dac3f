/*
 * Toast action listener: on a button click it passes the activity and the clicked action item to
 * y.l1, then calls ToastDialog.dismissCurrent to close the toast.
 */
package app.bookmarks.collection.sheet

import androidx.fragment.app.FragmentActivity
import b3.a0.y
import app.ui.toast.ToastDialog
import app.ui.toast.ToastViewHolder
import com.zomato.ui.lib.data.action.ActionItemData

internal class ActionButtonInteractionHandler(
    private val activity: FragmentActivity
) : ToastViewHolder.ToastActionListener {

    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        y.l1(activity, actionItemData)
        ToastDialog.dismissCurrent()
    }
}
