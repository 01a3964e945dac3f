/*
 * View holder for the credits row. It caches the checkbox and a listener. Its companion
 * dispatchPopup is the shared path through which the click, tap and switch listeners reach
 * onCreditsPopup.
 */
package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.library.zomato.ordering.data.PopupObject
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox

class CreditsViewHolder(itemView: View, internal val listener: CreditsListener) : RecyclerView.ViewHolder(itemView) {
    var checkBox = itemView.findViewById<SushiCheckBox>(R.id.checkbox)
    companion object {
        // Forwards the popup to the listener only when there is one.
        fun dispatchPopup(holder: CreditsViewHolder, popupObject: PopupObject?) {
            popupObject?.let { holder.listener.onCreditsPopup(it) }
        }
    }
    interface CreditsListener {
        fun onCreditsChecked(isChecked: Boolean)
        /**
         * Receives a non-null popup, because dispatchPopup filters out nulls before calling it.
         */
        fun onCreditsPopup(popupObject: PopupObject)
    }
}
