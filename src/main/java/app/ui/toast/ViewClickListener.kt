/*
 * On a click anywhere on the toast root, hands the toast's action item to the holder's listener,
 * if set.
 */
package app.ui.toast

import android.view.View
import com.zomato.ui.lib.data.action.ActionItemData

class ViewClickListener(val actionItem: ActionItemData, val holder: ToastViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.actionListener?.handleButtonClickInteraction(actionItem)
    }
}
