/*
 * Sends a tap on the switcher's left control to the holder's interaction, with the model's left
 * action and the holder's adapter position at click time.
 */
package app.edition.dashboard

import android.view.View
import com.zomato.library.edition.dashboard.EditionSwitcherModel

class EditionSwitcherLeftClickListener(private val holder: EditionSwitcherViewHolder,
        private val model: EditionSwitcherModel) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.interaction.onLeftAction(model.leftAction, holder.adapterPosition)
    }
}
