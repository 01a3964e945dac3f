/*
 * Passes a tap to the holder's action listener with the bound action, and does nothing when no
 * listener is set.
 */
package galvotro.snippets

import android.view.View
import com.zomato.ui.lib.data.action.ActionItemData

class EventDetailsClickListener(private val data: ActionItemData, private val holder: EventDetailsSnippet.EventDetailsViewHolder) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        holder.actionListener?.onActionClicked(data)
    }
}
