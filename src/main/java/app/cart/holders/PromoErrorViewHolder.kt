/*
 * View holder for a promo error row with title, subtitle and button views, and an optional
 * listener whose onErrorAction receives only the row's state string.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView

class PromoErrorViewHolder(itemView: View, internal val listener: PromoErrorListener?) : RecyclerView.ViewHolder(itemView) {
    var title = itemView.findViewById<ZTextView>(R.id.title)
    var subtitle = itemView.findViewById<ZTextView>(R.id.subtitle)
    var button = itemView.findViewById<ZButton>(R.id.button)
    interface PromoErrorListener {
        fun onErrorAction(state : String)
    }
}
