/*
 * Forwards every click to the holder's interaction as a tap.
 */
package app.ui.holders

import android.view.View

class InteractionClickListener(val holder: InteractionViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.interaction.onTap()
    }
}
