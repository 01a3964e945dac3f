package app.menucart.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a popup card's view (e.g. the pro-unlocked popup) with the action its button runs.
 */
class CardViewHolder(itemView: View, val actionListener: ActionListener?) : RecyclerView.ViewHolder(itemView) {

    interface ActionListener {
        fun onAction()
    }
}
