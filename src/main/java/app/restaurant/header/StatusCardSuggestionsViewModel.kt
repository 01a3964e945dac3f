/*
 * Holds status card suggestions for binding alongside a LegacyItemContract; setItem swaps the
 * item, accepting null, and notifies observers.
 */
package app.restaurant.header

import app.recyclerview.core.LegacyItemContract
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.models.StatusCardResSuggestions

class StatusCardSuggestionsViewModel(val resourceProvider: LegacyItemContract?) :
    AdapterItemViewModel<Any>() {

    var item: StatusCardResSuggestions? = null

    override fun setItem(data: Any?) {
        item = data as StatusCardResSuggestions?

        notifyChange()
    }
}
