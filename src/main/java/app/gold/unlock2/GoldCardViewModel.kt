/*
 * Card row view model: setItem takes the data out of a GoldCardItem into cardData and notifies
 * binding, while an optional listener receives the card's primary, secondary and link taps.
 */
package app.gold.unlock2

import app.gold.unlock.item.GoldCardItem
import app.ui.adapter.AdapterItemViewModel
import com.zomato.zdatakit.restaurantModals.GoldCardData

class GoldCardViewModel : AdapterItemViewModel<Any>() {
    var cardData: GoldCardData? = null
    var listener: GoldCardListener? = null

    override fun setItem(item: Any) {
        cardData = (item as GoldCardItem).data
        notifyChange()
    }

    interface GoldCardListener {
        fun onPrimaryClicked(url: String)
        fun onSecondaryClicked(deeplink: String)
        fun onLinkTapped(deeplinkOrUrl: String)
    }
}
