package app.menucart.listeners

import android.view.View

/** The popup card's action button: runs the card's action. */
class CardClickListener(private val holder: CardViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.actionListener?.onAction()
    }
}
