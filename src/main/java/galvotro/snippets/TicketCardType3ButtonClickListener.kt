/*
 * Sends a button tap to the holder's listener with the whole ticket card data, not the button's
 * own data. Ignored when no listener is set.
 */
package galvotro.snippets

import android.view.View
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType3
import com.zomato.ui.lib.atom.ZButton

class TicketCardType3ButtonClickListener(
    private val button: ZButton,
    private val holder: TicketCardType3Snippet.TicketCardType3ViewHolder,
    private val type: ZLTicketCardDataType3
) : View.OnClickListener {
    override fun onClick(it: View?) {
        holder.actionListener?.onTicketButtonClicked(type)
    }

}
