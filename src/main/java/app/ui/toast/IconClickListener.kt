/*
 * On a click of the second icon, hands its action item to the holder's listener, if one is set.
 */
package app.ui.toast

import android.view.View
import com.zomato.ui.lib.data.action.ActionItemData

class IconClickListener(val actionItem: ActionItemData, val holder: ToastViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.actionListener?.handleButtonClickInteraction(actionItem)
    }
}
