/*
 * Holds a promo row whose data is placed in promoData from outside. A tap on the row reports it
 * through onPromoV2Clicked, and onPrimaryAction reports an impression. Both do nothing while
 * promoData or the listener is null.
 */
package app.menucart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.snippets.ActionCallbacks
import app.view.ids.ViewIds
import com.library.zomato.ordering.data.MenuPromoV2Data
import com.library.zomato.ordering.views.ZUniversalTagView

class MenuPromoV2ViewHolder(itemView: View,
                            private val listener: MenuPromoV2Listener? = null)
    : RecyclerView.ViewHolder(itemView), ActionCallbacks {

    private val tagView = itemView.findViewById<ZUniversalTagView>(ViewIds.tagView)

    var promoData: MenuPromoV2Data? = null

    interface MenuPromoV2Listener {
        fun onPromoV2Impression(promo: MenuPromoV2Data)
        fun onPromoV2Clicked(promo: MenuPromoV2Data)
    }

    init {
        // Set once; it reads promoData when the click happens, so rebinding a recycled holder only
        // needs to replace promoData.
        itemView.setOnClickListener {
            promoData?.let { promo -> listener?.onPromoV2Clicked(promo)}
        }
    }

    override fun onPrimaryAction() {
        promoData?.let { listener?.onPromoV2Impression(it) }
    }

    /**
     * Has no effect for this holder.
     */
    override fun onSecondaryAction() {
    }
}
