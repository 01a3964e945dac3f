/*
 * View holder for the personal details row. It caches the title, subtitle and right button, and
 * holds a required listener that click handlers call either to verify the primary number or
 * through onObriRaElse.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionData

class CartPersonalDetailsViewHolder(itemView: View, internal val listener: PersonalDetailsListener) : RecyclerView.ViewHolder(itemView) {
    var title = itemView.findViewById<ZTextView>(R.id.title)
    var subtitle = itemView.findViewById<ZTextView>(R.id.subtitle)
    var rightButton = itemView.findViewById<ZButton>(R.id.right_button)
    interface PersonalDetailsListener {
        fun onObriRaElse()
        fun onVerifyPrimaryNumber(data: ActionData?)
    }
}
