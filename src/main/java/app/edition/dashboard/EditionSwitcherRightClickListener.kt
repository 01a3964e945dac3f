/*
 * Sends a tap on the switcher's right control to the holder's interaction, with the model's right
 * action and the holder's adapter position at click time.
 */
package app.edition.dashboard

import android.view.View
import com.zomato.library.edition.dashboard.EditionSwitcherModel

class EditionSwitcherRightClickListener(private val holder: EditionSwitcherViewHolder,
        private val model: EditionSwitcherModel) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.interaction.onRightAction(model.rightAction, holder.adapterPosition)
    }
}
