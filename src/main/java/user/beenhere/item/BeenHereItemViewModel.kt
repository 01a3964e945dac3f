/*
 * Holds the state of one bound row. setItem copies a BeenHereItem's id, name, locality and thumb
 * into a new RestaurantSnippetData with snippet type 4. It stores that in boundItem and raises
 * property change 558, so any binding that reads it updates.
 */
package user.beenhere.item

import app.ui.adapter.AdapterItemViewModel
import app.feed.RestaurantSnippetData

class BeenHereItemViewModel(
    val interaction: BeenHereItemInteraction
) : AdapterItemViewModel<BeenHereItem>() {

    var itemId: Int = 0
    var boundItem: RestaurantSnippetData? = null

    /**
     * A null item leaves the previous binding in place.
     */
    override fun setItem(item: BeenHereItem?) {
        val beenHereItem = item
        if (beenHereItem != null) {
            itemId = beenHereItem.id

            val collection = RestaurantSnippetData().apply {
                resId = beenHereItem.id
                restaurantName = beenHereItem.name
                restaurantAddress = beenHereItem.locality
                restaurantLogoUrl = beenHereItem.thumb
                restaurantSnippetType = 4
            }
            boundItem = collection
            notifyPropertyChanged(558)
        }
    }

    /**
     * Receives restaurant and position clicks and is passed through BeenHereAdapter to every row's
     * view model.
     */
    interface BeenHereItemInteraction {
        fun onRestaurantClicked(snippet: RestaurantSnippetData?)
        fun onPositionClicked(position: Int)
    }
}
