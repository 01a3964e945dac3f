/*
 * Toast action listener that first hands the activity and the clicked button's action data to
 * y.l1, then dismisses the current toast dialog.
 */
package app.bookmarks.ui

import android.app.Activity
import app.ui.toast.ToastDialog
import app.ui.toast.ToastViewHolder
import b3.a0.y
import com.zomato.ui.lib.data.action.ActionItemData

internal class ButtonClickActionHandler(private val activity: Activity?) :
    ToastViewHolder.ToastActionListener {
  override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
    y.l1(activity, actionItemData)
    ToastDialog.dismissCurrent()
  }
}
