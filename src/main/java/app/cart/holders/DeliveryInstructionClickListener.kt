/*
 * Sends the bound delivery instruction and its action item to the view holder's interaction when
 * clicked. If actionItem is null, the elvis return leaves onClick before anything is called, and a
 * null interaction also means no call.
 */
package app.cart.holders

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartInstructionDataVH
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.action.ActionItemData

internal class DeliveryInstructionClickListener(private val actionItem: ActionItemData?, private val button: ZButton?, private val viewHolder: CartInstructionDataVH, context: Context?, type: Int?, private val instruction: CartDeliveryInstructionData, private val layout: LinearLayout?) : View.OnClickListener {

    override fun onClick(v: View?) {
        viewHolder.interaction?.onInstructionAction(instruction, actionItem ?: return)
    }

}
