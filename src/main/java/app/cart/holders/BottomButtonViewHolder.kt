/*
 * Holds a RecyclerView row and an optional listener that receives the bottom-right button's click
 * action; no views are bound here.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.action.ActionItemData

class BottomButtonViewHolder(itemView: View, val clickListener: BottomButtonClickListener?): RecyclerView.ViewHolder(itemView) {

    interface BottomButtonClickListener {
        fun onBottomRightButtonClicked(actionItemData: ActionItemData?)
    }
}
