/*
 * Handles a tap on a ZButton by passing the item's action to the holder's listener, flagged when
 * the identifier is OPEN_O2_MENU, then clears the pressed state after 100 ms.
 */
package app.ui.holders

import android.view.View
import com.zomato.ui.lib.data.zbutton.ZButtonItemDataIdentifier
import d.b.b.a.q.zbutton.ZButtonItemData

class ButtonClickListener(val holder: ZButtonViewHolder, val itemData: ZButtonItemData) : View.OnClickListener {
    override fun onClick(v: View?) {
        itemData.action?.let { action ->
            holder.actionListener?.onActionItemClicked(action, itemData.identifier == ZButtonItemDataIdentifier.OPEN_O2_MENU)
        }
        holder.zButton.postDelayed({ holder.zButton.isPressed = false }, 100)
    }
}
