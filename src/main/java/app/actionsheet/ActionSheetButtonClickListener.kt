/*
 * Passes a tapped action sheet row's click action to its holder's listener, and does nothing if
 * the action or the listener is null.
 */
package app.actionsheet

import android.view.View

import com.zomato.ui.lib.data.action.ActionSheetButtonData

class ActionSheetButtonClickListener(
    val holder: ActionSheetButtonViewHolder,
    val buttonData: ActionSheetButtonData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        buttonData.clickAction?.let {
            holder.listener?.onActionItemClicked(it)
        }
    }
}
