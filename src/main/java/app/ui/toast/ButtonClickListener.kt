/*
 * On click, hands the button's action item to the holder's listener, doing nothing if none is set.
 */
package app.ui.toast

import android.view.View
import com.zomato.ui.lib.data.action.ActionItemData

class ButtonClickListener(val actionItem: ActionItemData, val holder: ToastViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.actionListener?.handleButtonClickInteraction(actionItem)
    }
}
