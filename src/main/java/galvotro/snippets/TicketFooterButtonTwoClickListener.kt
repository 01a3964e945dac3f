/*
 * Forwards the second footer button's click action to the holder's listener. Does nothing without
 * a click action or listener.
 */
package galvotro.snippets

import android.view.View
import com.zomato.ui.lib.data.button.ButtonData

class TicketFooterButtonTwoClickListener(private val data: ButtonData, private val holder: TicketFooterSnippet.TicketFooterViewHolder) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        data.clickAction?.let { clickAction ->
            holder.actionListener?.onActionClicked(clickAction)
        }
    }
}
