/*
 * Holds the views of one cart gold plan row, looked up once at construction, and turns taps on the
 * button or subtitle into ActionClickListener calls.
 */
package app.gold.planview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.gold.data.CartGoldPlanSection
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData

class CartGoldPlanViewHolder(
    itemView: View,
    val listener: ActionClickListener?
) : RecyclerView.ViewHolder(itemView) {

    val titleView = itemView.findViewById<ZTextView>(ViewIds.title)
    val subtitleView = itemView.findViewById<ZTextView>(ViewIds.subtitle)
    val priceView = itemView.findViewById<ZTextView>(ViewIds.price)
    val actionButton = itemView.findViewById<ZButton>(ViewIds.action_button)
    val iconView = itemView.findViewById<ZIconFontTextView>(ViewIds.icon)

    /**
     * Set by CartGoldPlanAdapter.bindView. The click handlers read it at tap time, so they report
     * the actions of the section bound most recently, and they pass null while nothing is bound.
     */
    var selectedPlan: CartGoldPlanSection? = null

    init {
        actionButton?.setOnClickListener {
            listener?.onActionClicked(selectedPlan?.buttonData?.clickAction)
        }
        // A tap on the subtitle forwards the action of the subtitle's suffix icon, not an action
        // of the subtitle itself.
        subtitleView?.setOnClickListener {
            listener?.onActionClicked(selectedPlan?.subtitleData?.suffixIcon?.clickAction)
        }
    }

    interface ActionClickListener {
        fun onActionClicked(actionItemData: ActionItemData?)
    }
}
