/*
 * Holds a promo row that keeps its data in promoData, which is set from outside. A tap on the row
 * reports the promo through onPromoClicked, and onPrimaryAction reports an impression through
 * onPromoImpression. Both are skipped while promoData or the listener is null.
 */
package app.menucart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.snippets.ActionCallbacks
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.rv.data.MenuPromoData
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTicketBackground

class MenuPromoViewHolder(itemView: View,
                          private val listener: MenuPromoListener? = null) :
        RecyclerView.ViewHolder(itemView), ActionCallbacks {

    private val titleText = itemView.findViewById<ZTextView>(ViewIds.title)
    private val subtitleText = itemView.findViewById<ZTextView>(ViewIds.subtitle)
    private val imageView = itemView.findViewById<ZRoundedImageView>(ViewIds.image)
    private val ticketBackground = itemView.findViewById<ZTicketBackground>(ViewIds.ticketView)

    /**
     * Read when a click or an impression happens, never at construction, so it can be replaced
     * each time the holder is rebound.
     */
    var promoData: MenuPromoData? = null

    interface MenuPromoListener {
        fun onPromoImpression(data: MenuPromoData)
        fun onPromoClicked(data: MenuPromoData)
    }

    init {
        // Registered once per holder; the lambda reads promoData at click time, so the latest data
        // is reported after recycling.
        itemView.setOnClickListener {
            promoData?.let { data -> listener?.onPromoClicked(data)}
        }
    }

    override fun onPrimaryAction() {
        promoData?.let { listener?.onPromoImpression(it) }
    }

    /**
     * Has no effect for this holder.
     */
    override fun onSecondaryAction() {
    }
}
